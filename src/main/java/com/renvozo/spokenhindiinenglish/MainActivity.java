/*
 * Reads the topic list from the "topics.json" asset into DataModel rows and shows them through
 * ListViewAdapter. A tap starts one of three screens, chosen by the row's position. Every started
 * intent carries the row's title and position, and grammar pages also get the row's description as
 * "desc". The list first scrolls to the row given by an incoming "clickPosition" extra, or to row
 * 0.
 */
package com.renvozo.spokenhindiinenglish;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The launcher: lists the topics read from the "topics.json" asset and opens the screen of the
 * tapped one. A "clickPosition" extra selects that topic.
 */
public class MainActivity extends Activity {

    private final ArrayList<DataModel> lstTopics = new ArrayList<DataModel>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The "\\A" delimiter matches only at the start of input, so next() returns the whole
        // asset as one string; try-with-resources closes the Scanner and the asset stream.
        try (Scanner scanner = new Scanner(getAssets().open("topics.json"), "UTF-8")) {
            JSONArray jsonArray = new JSONObject(scanner.useDelimiter("\\A").next()).getJSONArray("Info");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jo_inside = jsonArray.getJSONObject(i);
                lstTopics.add(new DataModel(jo_inside.getString("col1"), jo_inside.getString("col2")));
            }
        } catch (IOException | JSONException e) {
            // A read or parse failure is only logged; rows added before it stay, and the list
            // shows just those.
            e.printStackTrace();
        }

        ListView listView = findViewById(R.id.mainListView);
        listView.setAdapter(new ListViewAdapter(this, R.layout.item_list, lstTopics));
        listView.setSelection(getIntent().getIntExtra("clickPosition", 0));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 11 is the tenses page, 2 to 13 the grammar pages, the others word lists.
                Intent intent;
                // Position 11 must be tested before the 2 to 13 range, which also holds it; if the
                // two were swapped, the tenses row would open HtmlTagsDetailActivity2.
                if (position == 11) {
                    intent = new Intent(MainActivity.this, TensesActivity.class);
                } else if (position >= 2 && position <= 13) {
                    intent = new Intent(MainActivity.this, HtmlTagsDetailActivity2.class);
                    intent.putExtra("desc", lstTopics.get(position).getDesc());
                } else {
                    intent = new Intent(MainActivity.this, ListScreenWithTwoColumnsActivity.class);
                }
                intent.putExtra("title", lstTopics.get(position).getTitle());
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
    }
}
