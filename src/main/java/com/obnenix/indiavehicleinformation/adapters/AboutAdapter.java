/*
 * Feeds a list of five other apps to an AdapterView, one row per entry. Four parallel arrays are
 * indexed by the row position, so entry i in titles, descriptions, icons and links must describe
 * the same app, and the arrays must keep equal lengths. getView inflates about_item_layout and
 * fills in the icon, title and description for that position.
 */
package com.obnenix.indiavehicleinformation.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obnenix.indiavehicleinformation.R;

public class AboutAdapter extends BaseAdapter{

    /**
     * Store links kept in the same order as appTitles, so a row position also picks its link.
     */
    public static String[] appLinks =
    {
        "https://play.google.com/store/apps/details?id=com.example.torchlight",
        "https://play.google.com/store/apps/details?id=com.example.thoughtfortheday",
        "https://play.google.com/store/apps/details?id=com.example.quotescollection",
        "https://play.google.com/store/apps/details?id=com.example.mathtablesbook",
        "https://play.google.com/store/apps/details?id=com.example.kidsmath"
    };
    private String[] appTitles =
    {
        "Torch Light",
        "Though For The Day",
        "Quote Collection",
        "Math Tables Book",
        "Kids Maths"
    };
    private String[] appDesc =
    {
        "Flash Light, Compass, Magnifier, Stopwatch, Scoreboard, etc..",
        "A Thought For The Day Can Inspire & Motivate You Whole Day.",
        "Most Powerful Inspirational Quotes from Famous Persons across the world.",
        "Mathematical Table From 1 to 100 & Exam On Tables.",
        "Kids Math is intended for school students to practice arithmetic calculations."
    };
    private int[] appIcons = new int[]{
            R.drawable.torch_light,
            R.drawable.thought_for_the_day,
            R.drawable.quotes_collection,
            R.drawable.math_table,
            R.drawable.kids_math};
    private Context context;
    public AboutAdapter(Context context)
    {
        this.context = context;
    }

    /**
     * Delegates to BaseAdapter, which gives every row the same view type.
     */
    @Override
    public int getItemViewType(int position)
    {
        return super.getItemViewType(position);
    }

    @Override
    public int getCount() {
        // The row count follows appTitles; a shorter appDesc or appIcons would throw in getView.
        return appTitles.length;
    }

    @Override
    public Object getItem(int position) {
        // The item is the title string, and its id is simply the position.
        return appTitles[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A new row is inflated on every call and convertView is not used, so nothing from an
        // earlier row carries over. Passing false keeps the row from being attached to parent
        // here, while parent still supplies the layout params.
        View layoutAboutItem = inflater.inflate(R.layout.about_item_layout, parent, false);

        ImageView imgView = (ImageView) layoutAboutItem.findViewById(R.id.imgView);

        TextView titleTextView = (TextView)layoutAboutItem.findViewById(R.id.txtAppTitle);

        TextView textViewDesc = (TextView)layoutAboutItem.findViewById(R.id.txtAppDesc);

        imgView.setImageResource(appIcons[position]);
        titleTextView.setText(appTitles[position]);
        textViewDesc.setText(appDesc[position]);

        return layoutAboutItem;
    }

}
