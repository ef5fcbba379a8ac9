/*
 * Shows a titled list of strings picked by the launching intent: the "name" extra becomes the
 * screen title, and the "key" extra selects one string-array resource whose entries fill a
 * one-column ListView.
 */
package com.alnenex.everydaysciencemcqs;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class ListActivity extends AppCompatActivity {
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        setTitle(getIntent().getStringExtra("name"));

        int []items ={
                R.array.fields, R.array.instruments, R.array.units, R.array.properties, R.array.sciences,
                R.array.vitamins, R.array.deficiency, R.array.sources, R.array.information, R.array.mcqs
        };
        // The key is 1-based, so key 1 reads fields and the default 10 reads mcqs; a key outside 1
        // to 10 throws ArrayIndexOutOfBoundsException.
        String[] list = getResources().getStringArray(items[getIntent().getIntExtra("key", 10) - 1]);

        listView = (ListView)findViewById(R.id.listView);
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, list));
    }
}
