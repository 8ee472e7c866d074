/*
 * Search screen that lists every entry of the PanstwaiStolice string array and narrows the list as
 * the user types. Each text change in Search_text goes to the ArrayAdapter's filter, which
 * refreshes the ListView when filtering finishes, so the adapter is the state shared by the field
 * and the list. A banner ad loads in onCreate and follows the activity's pause, resume and destroy
 * calls.
 */
package solberex.stolicepanstwaflagi;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;

import solberex.stolicepanstwaflagi1.R;

public class ZnajdzActivity extends Activity{
    ArrayAdapter<String> adapter;
    ArrayList<HashMap<String,String>> rowList;
    private ListView lv;
    EditText Search_text;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_znajdz);

        String[] wszystko=getResources().getStringArray(R.array.PanstwaiStolice);
        lv=findViewById(R.id.list_view);
        Search_text=findViewById(R.id.Search_text);

        mAdView = findViewById(R.id.ad);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Keeps the keyboard hidden at start; it appears once the search field is tapped.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        adapter=new ArrayAdapter<String>(this, R.layout.list_item, R.id.row_name, wszystko);
        lv.setAdapter(adapter);

        Search_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s){

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after){

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count){
                // The default ArrayAdapter filter runs off the UI thread and case-insensitively
                // keeps items whose text, or a space-separated word in it, begins with s; an empty
                // s restores the full list.
                adapter.getFilter().filter(s);
            }
        });
    }

    @Override
    protected void onPause(){
        mAdView.pause();
        super.onPause();
    }
    @Override
    protected void onResume(){
        super.onResume();
        mAdView.resume();
    }

    @Override
    public void onDestroy(){
        mAdView.destroy();
        super.onDestroy();
    }
}
