/*
 * Fetches the gift-app list off the UI thread by posting the package name given to execute as the
 * form field pid to the ad server. When the JSON reply has success 1, it builds a GiftData per
 * app_list entry with name, package, icon URL and decoded icon bitmap, collecting them in
 * arr_gift. Network and JSON errors are swallowed and end the loop early, keeping entries already
 * added. onPostExecute then sets MainActivity.gift_act to 1 whether or not anything loaded.
 */
package jsk.xx.kya.kare;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DownloadGift extends AsyncTask<String, Void, Bitmap>{

	
		int success=0;
		ArrayList<GiftData> arr_gift=new ArrayList<GiftData>();
		  
		
		protected void onPreExecute() {
			super.onPreExecute();
			
		}

		protected Bitmap doInBackground(String... p_name) {

			// Only the first argument is read; execute must get at least one string or this throws
			// ArrayIndexOutOfBoundsException.
			String packege_n=p_name[0];
			
			String json_url=Constant.AD_SERVER+"/www/get_jsk_app_ad_gift.php";
			HttpClient httpclient=new DefaultHttpClient();
			HttpPost httppost=new HttpPost(json_url);
			try{
				List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(3);
				nameValuePairs.add(new BasicNameValuePair("pid",packege_n));
				
			
				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
				HttpResponse response=httpclient.execute(httppost);
				String result=EntityUtils.toString(response.getEntity());
				JSONObject jsonObject=new JSONObject(result);
				
				success=jsonObject.getInt("success");
				if(success==1){
					JSONArray jsonArray=jsonObject.getJSONArray("app_list");
					for(int i=0;i<jsonArray.length();i++){
						
						JSONObject appJson=jsonArray.getJSONObject(i);
						String app_name=appJson.getString("app_name");
						String package_name=appJson.getString("package_name");
						String app_icon=appJson.getString("icon_url");
						
						GiftData gift_data=new GiftData();
						gift_data.setApp_name(app_name);
						gift_data.setPackage_name(package_name);
						gift_data.setApp_icon(app_icon);
						
					
							// Icons download one after another on this background thread; an
							// IOException here skips this entry and every later one.
							InputStream icon=new URL(app_icon).openStream();
							Bitmap bmp=BitmapFactory.decodeStream(icon);
							icon.close();
							gift_data.setBmp(bmp);
								
							arr_gift.add(gift_data);
							
						
							gift_data.setArrGiftData(arr_gift);
							
							
							
					}
					
				}
			}catch(ClientProtocolException e){
				
			} catch (IOException e) {
				
			} catch (JSONException e) {
				
				
			}
			return null;
		}

		
		protected void onPostExecute(Bitmap result) {
			// Runs on the UI thread after doInBackground, also when it failed or success was not
			// 1.
			MainActivity.gift_act=1;// gift download finished
		}

	
}
