/*
 * Shows a grid of ten topic tiles and opens ListActivity with a numeric key and a title for the
 * tapped tile. MyAdapter builds one Topic per tile in its constructor from two string arrays and a
 * fixed list of drawables. getView binds each Topic to a recycled cell through a ViewHolder and
 * stores the Topic as the tag of the cell's image. onItemClick reads that tag back and chooses the
 * key by drawable id. Pressing back asks for confirmation before the default back behaviour runs.
 */
package com.alnenex.everydaysciencemcqs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    GridView gridView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        gridView = (GridView)findViewById(R.id.gridview);
        // The adapter reads all tile data once, when it is constructed here, using this activity's
        // resources.
        gridView.setAdapter(new MyAdapter(this));
        gridView.setOnItemClickListener(this);

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Relies on getView having tagged the cell with its ViewHolder and the image with its
        // Topic; a cell not inflated by MyAdapter would have no tag here.
        ViewHolder holder = (ViewHolder)view.getTag();
        Topic temp = (Topic) holder.imageView.getTag();


        // The key is chosen by drawable id, not by grid position, so reordering the images array
        // changes the tile layout without changing the keys. For example, the first tile (position
        // 0, drawable mcq) sends key 10 and name "MCQs", while the second tile (fos) sends key 1.
        if(temp.imageId == R.drawable.mcq)  {

            Intent intent8 = new Intent(this, ListActivity.class);
            intent8.putExtra("key", 10);
            intent8.putExtra("name", "MCQs");
            startActivity(intent8);
        }

        if(temp.imageId == R.drawable.fos) {
            Intent intent1 = new Intent(this,ListActivity.class);
            intent1.putExtra("key",1);
            intent1.putExtra("name", "Fields of Science");
            startActivity(intent1);
        }

        if(temp.imageId == R.drawable.ins) {
            Intent intent2 = new Intent(this,ListActivity.class);
            intent2.putExtra("key",2);
            intent2.putExtra("name", "Instruments");
            startActivity(intent2);
        }

        if(temp.imageId == R.drawable.uom) {
            Intent intent3 = new Intent(this,ListActivity.class);
            intent3.putExtra("key",3);
            intent3.putExtra("name", "Units of Measurements");
            startActivity(intent3);
        }

        if(temp.imageId == R.drawable.pp) {
            Intent intent4 = new Intent(this,ListActivity.class);
            intent4.putExtra("key",4);
            intent4.putExtra("name", "Physical Properties");
            startActivity(intent4);
        }

        if(temp.imageId == R.drawable.vs) {
            Intent intent5 = new Intent(this,ListActivity.class);
            intent5.putExtra("key",5);
            intent5.putExtra("name", "Various Sciences");
            startActivity(intent5);
        }

        if(temp.imageId == R.drawable.v) {
            Intent intent6 = new Intent(this,ListActivity.class);
            intent6.putExtra("key",6);
            intent6.putExtra("name", "Vitamins");
            startActivity(intent6);
        }

        if(temp.imageId == R.drawable.ds) {
            Intent intent7 = new Intent(this,ListActivity.class);
            intent7.putExtra("key",7);
            intent7.putExtra("name", "Defeciency Symptoms");
            startActivity(intent7);
        }

        if(temp.imageId == R.drawable.ns) {
            Intent intent8 = new Intent(this,ListActivity.class);
            intent8.putExtra("key",8);
            intent8.putExtra("name", "Natural Sources");
            startActivity(intent8);
        }

        if(temp.imageId == R.drawable.vi) {
            Intent intent8 = new Intent(this,ListActivity.class);
            intent8.putExtra("key",9);
            intent8.putExtra("name", "Vitamins Information");
            startActivity(intent8);
        }


    }

    /**
     * Holds one tile's drawable id, its title, and the detail string taken from the same index of
     * the detail array.
     */
    class Topic {

        int imageId;
        String name;
        String detail;

        Topic(int imageId, String name, String detail){
            this.imageId = imageId;
            this.name = name;
            this.detail = detail;}
    }


    class MyAdapter extends BaseAdapter {
        Context context;
        ArrayList<Topic>list;

        MyAdapter(Context c) {
            context = c;
            list = new ArrayList<Topic>();
            Resources resources = c.getResources();
            // Both arrays must hold at least ten entries, because the loop below indexes them up
            // to 9. A shorter array throws ArrayIndexOutOfBoundsException when the adapter is
            // constructed.
            String[] names = resources.getStringArray(R.array.topic_names);
            String[] detail = resources.getStringArray(R.array.detail);
            int []images ={
                    R.drawable.mcq, R.drawable.fos, R.drawable.ins, R.drawable.uom, R.drawable.pp, R.drawable.vs,R.drawable.v, R.drawable.ds,R.drawable.ns, R.drawable.vi
            };

            // The bound of 10 matches the length of the images array, so tile i pairs images[i]
            // with names[i] and detail[i].
            for(int i=0; i<10; i++) {
                Topic topic = new Topic(images[i],names[i],detail[i]);
                list.add(topic);
            }
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The item id is simply the position, which is stable because the list never changes
            // after construction.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is a cell scrolled off screen that the grid passes back for reuse; it is
            // null the first time a cell is needed.
            View row = convertView;
            ViewHolder holder = null;
            if(row==null) {
                //ROW IS NOT INFLATED YET, SO REQUIRES INFLATING
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                row = inflater.inflate(R.layout.squareimageview,parent,false);
                // EXTRACT OUT VIEW ELEMENTS FROM THE ROW
                holder = new ViewHolder(row);
                row.setTag(holder);
            } else {
                //CONVERT VIEW IS ALREADY INFLATED AS ROW
                holder = (ViewHolder)row.getTag();

            }
            // Every call rebinds the cell, because a recycled cell still shows the previous topic.
            // Both views are re-tagged so that a later click reads the topic now displayed.
            Topic temp = list.get(position);
            holder.imageView.setImageResource(temp.imageId);
            holder.imageView.setTag(temp);
            holder.textView.setText(temp.name);
            holder.textView.setTag(temp);

            return row;
        }

    }

    /**
     * The No button has a null listener, so it only dismisses the dialog and the activity stays
     * open.
     */
    public void onBackPressed()
    {
        new AlertDialog.Builder(this)
                .setTitle("Really Exit?")
                .setMessage("Are you sure you want to exit?")
                .setNegativeButton(android.R.string.no, null)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener(){

                    public void onClick(DialogInterface dialog, int which) {
                        // The qualified form is needed inside the anonymous listener, where a
                        // plain super would refer to the listener's own superclass instead of the
                        // activity's.
                        MainActivity.super.onBackPressed();

                    }
                }).create().show();
    }


    /**
     * Caches the two child views of a cell, so findViewById runs only when a cell is first
     * inflated and not on every bind.
     */
    class ViewHolder{
        ImageView imageView;
        TextView textView;

        ViewHolder(View view) {
            imageView = (ImageView) view.findViewById(R.id.imageView);
            textView = (TextView) view.findViewById(R.id.textView);
        }
    }
}
