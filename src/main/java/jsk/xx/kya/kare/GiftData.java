/*
 * Holds one gift app's name, package, icon text and bitmap, plus a static list shared by every
 * caller. getArrGiftData returns that list object itself. setArrGiftData, though called on an
 * instance, replaces it for every later reader.
 */
package jsk.xx.kya.kare;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * One gift app, as DownloadGift reads it from the ad server. The list handed over last is
 * what GiftAdapter shows in the gift grid.
 */
public class GiftData {
	/**
	 * Starts empty, so the gift grid shows nothing, not a crash, when no download has filled it.
	 */
	static ArrayList<GiftData> arrGiftData=new ArrayList<GiftData>();
	String app_name,package_name,app_icon;
	Bitmap bmp;

	public String getApp_name() {
		return app_name;
	}
	public void setApp_name(String app_name) {
		this.app_name = app_name;
	}
	public String getPackage_name() {
		return package_name;
	}
	public void setPackage_name(String package_name) {
		this.package_name = package_name;
	}
	public void setApp_icon(String app_icon) {
		this.app_icon = app_icon;
	}
	public Bitmap getBmp() {
		return bmp;
	}
	public void setBmp(Bitmap bmp) {
		this.bmp = bmp;
	}
	public void setArrGiftData(ArrayList<GiftData> list) {
		arrGiftData = list;
	}
	public static ArrayList<GiftData> getArrGiftData() {
		return arrGiftData;
	}
}
