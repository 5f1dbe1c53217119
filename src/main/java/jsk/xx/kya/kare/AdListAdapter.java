/*
 * Binds a list of AdListData items to rows of an exit-ad list, each row showing a name, an icon
 * bitmap and one of three star images picked at random. Rows are recycled through a ViewHolder
 * stored as the view's tag, so findViewById runs only when a new row is inflated.
 */
package jsk.xx.kya.kare;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Random;

public class AdListAdapter extends BaseAdapter{
	Activity activity;
	int rt_img[] = { R.drawable.ad_star1, R.drawable.ad_star2, R.drawable.ad_star3 };
	ArrayList<AdListData> arr_data;
	LayoutInflater inflater;

	int min=0,max=2;

	public AdListAdapter(MainActivity mainActivity, ArrayList<AdListData> list) {
	
		this.arr_data=list;
		activity=mainActivity;
		inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		
		return arr_data.size();
	}

	@Override
	public Object getItem(int position) {
		
		// Returns the position itself rather than the AdListData element, so getItem callers
		// receive an Integer.
		return position;
	}

	@Override
	public long getItemId(int position) {
		
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
	
		View vi=convertView;
		ViewHolder holder;
		if(convertView==null){
			vi=inflater.inflate(R.layout.adview_listitem_exit, null);
			
			holder=new ViewHolder();
			holder.text=vi.findViewById(R.id.appname);
			holder.app_img=vi.findViewById(R.id.appicon);
			holder.rate_img=vi.findViewById(R.id.apprating);
			
			vi.setTag(holder);
		}else{
			holder=(ViewHolder)vi.getTag();
		}
	
		// The icon comes from the static AdListData.getArrAdListData() list while the name comes
		// from arr_data, so both lists must hold at least position+1 items or get throws
		// IndexOutOfBoundsException.
		holder.app_img.setImageBitmap(AdListData.getArrAdListData().get(position).getBmp());
	
		
		   Random r = new Random();
           // With min 0 and max 2 this is nextInt(3), giving 0, 1 or 2, each a valid index into
           // rt_img; the stars change every time the row is rebound.
           int randomIndex = r.nextInt(max - min + 1) + min;
		
          
            holder.text.setText(arr_data.get(position).getApp_name());
            holder.rate_img.setImageResource(rt_img[randomIndex]);
            
		return vi;
	}
	public static class ViewHolder{
		public TextView text;
		public ImageView app_img;
		public ImageView rate_img;
	}
}
