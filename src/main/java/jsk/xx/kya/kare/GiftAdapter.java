/*
 * Shows downloaded gift apps as rows of an icon and a randomly chosen star image, reading GiftData
 * from the list passed in. One AlphaAnimation is built in the constructor and started on every
 * bound icon, so icons keep pulsing. Rows are reused through a ViewHolder kept in the view's tag.
 */
package jsk.xx.kya.kare;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Random;

public class GiftAdapter extends BaseAdapter{
	Activity activity;
	int rt_img[] = { R.drawable.ad_star1,R.drawable.ad_star2,R.drawable.ad_star3};
	ArrayList<GiftData> arr_data;
	LayoutInflater inflater;
	Animation animation;
	
	int min=0,max=2;

	public GiftAdapter(GiftActivity giftActivity, ArrayList<GiftData> arr_gift) {
		
		this.arr_data=arr_gift;
		activity=giftActivity;
		inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		// Alpha fades from 0.5 to 1.0 over 450 ms after a 150 ms offset, then reverses forever;
		// the single instance is shared by all rows, so the icons pulse together.
		animation = new AlphaAnimation(0.5f, 1.0f);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setStartOffset(150);
        animation.setDuration(450);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
		
	}

	@Override
	public int getCount() {
		
		return arr_data.size();
	}

	@Override
	public Object getItem(int position) {
		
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
			vi=inflater.inflate(R.layout.raw_gift, null);
			
			holder=new ViewHolder();
		
			holder.app_img=vi.findViewById(R.id.appicon);
			holder.rate_img=vi.findViewById(R.id.app_rate);
			
			vi.setTag(holder);
		}else{
			holder=(ViewHolder)vi.getTag();
		}
	
		holder.app_img.setImageBitmap(arr_data.get(position).getBmp());
		holder.app_img.startAnimation(animation);
		
		   Random r = new Random();
           // nextInt(3) gives 0 to 2, matching the three drawables in rt_img; the star image is
           // picked again on every bind.
           int randomIndex = r.nextInt(max - min + 1) + min;
		
          
          
            holder.rate_img.setImageResource(rt_img[randomIndex]);
            
		return vi;
	}
	public static class ViewHolder{
		
		public ImageView app_img;
		public ImageView rate_img;
	}
}
