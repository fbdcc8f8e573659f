/*
 * Holds a title and up to three text fields and can be passed through a Parcel. Each constructor
 * sets only the fields it takes and leaves the rest null.
 */
package com.renvozo.spokenhindiinenglish;

import android.os.Parcel;
import android.os.Parcelable;

public class TeluguGKData implements Parcelable{

	private String title;
	
	private String desc;
	
	private String desc1;
	
	private String desc2;
	


	
	public TeluguGKData(String _title, String _content
			) {
		this.title = _title;
		this.desc = _content;
		
	}
	
	public TeluguGKData(String _title
			) {
		this.title = _title;
		
	}
	
	public TeluguGKData(String _title, String _content, String _content1
			) {
		this.title = _title;
		this.desc = _content;
		this.desc1 = _content1;
		
	}
	
	public TeluguGKData(String _title, String _content, String _content1, String _content2
			) {
		this.title = _title;
		this.desc = _content;
		this.desc1 = _content1;
		this.desc2 = _content2;
		
	}

	
	/**
	 * Reads the four strings in the same order writeToParcel writes them. Changing one order
	 * without the other would shift values between fields.
	 */
	public TeluguGKData(Parcel source) {
		this.title = source.readString();
		this.desc = source.readString();
		this.desc1 = source.readString();
		this.desc2 = source.readString();
		
	}

	public TeluguGKData() {
	}

	public String getTitle() {
		return title;
	}

	public String getDesc() {
		return desc;
	}
	
	public String getDesc1() {
		return desc1;
	}
	
	
	

	public String getDesc2() {
		return desc2;
	}

	/**
	 * desc2 is the only field with a setter; the others stay as constructed.
	 */
	public void setDesc2(String desc2) {
		this.desc2 = desc2;
	}

	@Override
	public int describeContents() {
		// Zero means the parcel holds no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(title);
		dest.writeString(desc);
		dest.writeString(desc1);
		dest.writeString(desc2);
	}
	
	/**
	 * Parcelable needs this static CREATOR so the framework can rebuild single instances and
	 * arrays from a Parcel.
	 */
	public static final Creator<TeluguGKData> CREATOR = new Creator<TeluguGKData>() {

	
		@Override
		public TeluguGKData createFromParcel(Parcel source) {
			return new TeluguGKData(source);
		}

		
		@Override
		public TeluguGKData[] newArray(int size) {
			return new TeluguGKData[size];
		}
	};

}
