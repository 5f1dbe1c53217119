/*
 * Feeds a string array to a list view, one raw_list row per entry. Rows are recycled through a
 * ViewHolder kept in the row's tag, so findViewById runs only when a row is first inflated.
 */
package jsk.xx.kya.kare;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Adapter for the topic titles of SecondActivity, one row each.
 */
public class ListAdapter extends BaseAdapter{
	Activity activity;
	String arr_data[];
	LayoutInflater inflater;

	public ListAdapter(SecondActivity secondActivity, String[] list) {
	
		this.arr_data=list;
		activity=secondActivity;
		inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		
		return arr_data.length;
	}

	@Override
	public Object getItem(int position) {
		
		// Returns the position itself, not the string, so callers that want the title must index
		// their own array.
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
			// Inflating with a null parent ignores the layout params of the row's root element.
			vi=inflater.inflate(R.layout.raw_list, null);
			
			holder=new ViewHolder();
			holder.text=vi.findViewById(R.id.title);
			
			vi.setTag(holder);
		}else{
			// A recycled row already carries the holder set when it was first inflated, so only
			// its text is replaced.
			holder=(ViewHolder)vi.getTag();
		}
	
		holder.text.setText(arr_data[position]);
            
		return vi;
	}
	public static class ViewHolder{
		public TextView text;
	}
}
