/*
 * Binds DataModel items to two-label rows, with the title in item_label1 and the description in
 * item_label2 and no numbering.
 */
package com.renvozo.spokenhindiinenglish;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class TwoColumnsListViewAdapter extends ArrayAdapter<DataModel> {
 protected List<DataModel> data;
    protected LayoutInflater inflater;
    /**
     * The resource argument goes only to ArrayAdapter; getView does not use it.
     */
    public TwoColumnsListViewAdapter(Activity activity, int resource, List<DataModel> objects){
        super(activity, resource, objects);       
        data = objects;
    }
    /**
     * Inflates list_item_two_columns on every call and reads the item by index from the list given
     * to the constructor.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view =  inflater.inflate(R.layout.list_item_two_columns, parent,false);
        DataModel item = data.get(position);
        TextView label1 = view.findViewById(R.id.item_label1);
        TextView label2 = view.findViewById(R.id.item_label2);
        
        label1.setText(item.getTitle());
        label2.setText(item.getDesc());
        return view;
    }
}
