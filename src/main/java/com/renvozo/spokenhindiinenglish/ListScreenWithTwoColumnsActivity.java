/*
 * Shows a two-column word list for one category. onCreate reads the title and position extras,
 * loadJSONFromAsset opens the asset that getFileNameByPosition maps from position, and
 * parsingJsonData turns its Info array into DataModel rows for TwoColumnsListViewAdapter. position
 * must be set before the asset loads, and the order of steps in onCreate keeps that. An AdView
 * loads only when a network is connected and is paused, resumed and destroyed with the activity.
 */
package com.renvozo.spokenhindiinenglish;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ListScreenWithTwoColumnsActivity extends Activity {

    private String title;
    private int position;
    /**
     * Holds the parsed rows; the adapter is built on this same list.
     */
    private final ArrayList<DataModel> lstItems = new ArrayList<DataModel>();
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listscreen_with_two_columns);

        mAdView = findViewById(R.id.adViewListAllScreen1twocolumns);
        // When offline, the ad slot is hidden and a toast asks for a connection instead of loading
        // an ad.
        if(AppConstants.IsNetConnected(this)){
            mAdView.setVisibility(View.VISIBLE);
            // Start loading the ad in the background.
            mAdView.loadAd(AppConstants.adLoading());

        }else{
            mAdView.setVisibility(View.INVISIBLE);
            Toast.makeText(ListScreenWithTwoColumnsActivity.this, "Connect internet", Toast.LENGTH_LONG).show();
        }

         // The launching intent must carry extras. Without a position extra, getInt gives 0, which
         // maps to the most frequently used words asset.
         title = getIntent().getExtras().getString("title");
         position = getIntent().getExtras().getInt("position");
        TextView tv = findViewById(R.id.text2);
        tv.setText(title);
        String json = loadJSONFromAsset();
        if ( !TextUtils.isEmpty(json) ) {
            parsingJsonData(json);
        }
    }

    private String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = getAssets().open(getFileNameByPosition());
            // The whole asset is read in one read into a buffer sized by available() and decoded
            // as UTF-8. An IOException returns null, and onCreate then skips parsing.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    private String getFileNameByPosition() {
        String fileName = null;
        // Covers positions 0, 1 and 14 to 32, and both 28 and 29 open cat15_dress.json. Any other
        // position leaves the name null.
        if (position == 0) {
            fileName = "cat0_most_frequently_used_words.json";
        }else  if (position == 1) {
            fileName = "cat0a1_whwords.json";
        }else if (position == 14) {
            fileName = "cat1_numbers.json";
        } else if (position == 15) {
            fileName = "cat2_daysmonths.json";
        }else if (position == 16) {
            fileName = "cat3_time.json";
        }else if (position == 17) {
            fileName = "cat4_profession.json";
        }else if (position == 18) {
            fileName = "cat5_partsofbody.json";
        }else if (position == 19) {
            fileName = "cat6_ailmentsbodyconditions.json";
        }else if (position == 20) {
            fileName = "cat7_relations.json";
        }else if (position == 21) {
            fileName = "cat8_householdarticles.json";
        }else if (position == 22) {
            fileName = "cat9_ornaments_jewels.json";
        }else if (position == 23) {
            fileName = "cat10_musicalinstruments.json";
        }else if (position == 24) {
            fileName = "cat11_cerealseatables.json";
        }else if (position == 25) {
            fileName = "cat12_animals.json";
        }else if (position == 26) {
            fileName = "cat13_birds.json";
        }else if (position == 27) {
            fileName = "cat14_flowersfruits.json";
        }else if (position == 28 || position == 29) {
            fileName = "cat15_dress.json";
        }else if (position == 30) {
            fileName = "cat17_stationary.json";
        }else if (position == 31) {
            fileName = "cat18_wormsinsects.json";
        } else if (position == 32) {
            fileName = "cat19_commonwords.json";
        }
        return fileName;
    }

    private void parsingJsonData(String json) {
        try {
            // Each Info entry must be an object with string fields col1 and col2, which the
            // adapter shows as its two labels.
            JSONObject jsonObject = new JSONObject(json);
            JSONArray jsonArray = jsonObject.getJSONArray("Info");
            if (jsonArray != null) {

                JSONObject jo_inside;
                for (int i = 0; i < jsonArray.length(); i++) {
                    jo_inside = jsonArray.getJSONObject(i);
                    String title = jo_inside.getString("col1");
                    String desc = jo_inside.getString("col2");
                    lstItems.add(new DataModel(title, desc));

                }

            }

            // The adapter setup is inside the try, so a JSONException on any entry leaves the list
            // without an adapter and no rows show.
            ListView listView = findViewById(R.id.listscreen1);
            TwoColumnsListViewAdapter adapter = new TwoColumnsListViewAdapter(this,
                    R.layout.item_list, lstItems);
            listView.setAdapter(adapter);
            // Rows are for display only; taps do nothing.
            listView.setOnItemClickListener(null);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }
    /**
     * Here the ad resumes before super.onResume, the reverse of the order used in onPause.
     */
    @Override
    public void onResume() {
        if (mAdView != null) {
            mAdView.resume();
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {
        // When online, back opens MainActivity without extras and finishes. When offline, it only
        // finishes.
        if(AppConstants.IsNetConnected(this)){
            Intent intent=new Intent(this,MainActivity.class);
            startActivity(intent);
            finish();
        }else{
            finish();
        }
    }
}
