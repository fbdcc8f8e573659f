/*
 * Binds TeluguGKData items to two-line rows: a numbered title on the first label and the
 * description on the second.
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

public class TwoLinesListViewAdapter extends ArrayAdapter<TeluguGKData> {
    /**
     * This is the same list object the activity fills, and getView reads it by index.
     */
    protected List<TeluguGKData> data;
    protected LayoutInflater inflater;
    public TwoLinesListViewAdapter(Activity activity, int resource, List<TeluguGKData> objects){
        super(activity, resource, objects);       
        data = objects;
    }
    /**
     * Builds a new list_item_two_lines row on each call. Position 2, for example, shows "3.  "
     * before the title.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view =  inflater.inflate(R.layout.list_item_two_lines, parent,false);
        TeluguGKData item = data.get(position);
        TextView label1 = view.findViewById(R.id.item_label122);
        TextView label2 = view.findViewById(R.id.item_label222);
       
        label1.setText((position + 1) +".  "+item.getTitle());
        label2.setText(item.getDesc());
        return view;
    }
}
