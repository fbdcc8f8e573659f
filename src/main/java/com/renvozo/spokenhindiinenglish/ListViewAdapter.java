/*
 * Adapts a list of DataModel items to numbered single-label rows: getView inflates item_list and
 * shows each item's title after its one-based position.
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

public class ListViewAdapter extends ArrayAdapter<DataModel>{

    protected List<DataModel> data;
    public ListViewAdapter(Activity activity, int resource, List<DataModel> objects){
        super(activity, resource, objects);       
        data = objects;
    }
    /**
     * Reads the item from the list given to the constructor and inflates a new row on each call.
     * Position 0 shows "1.  " followed by its title.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view =  inflater.inflate(R.layout.item_list, parent,false);
        DataModel item = data.get(position);
        TextView label = view.findViewById(R.id.item_label);
        label.setText((position + 1) +".  "+item.getTitle());
        return view;
    }
}
