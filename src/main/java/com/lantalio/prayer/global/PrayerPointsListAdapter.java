/*
 * Lists Content items, each row showing its date as day/month and its title. Row 0 is styled as a
 * header with the given typeface and a larger title, while every other row takes the theme colour.
 * Two view types keep header and ordinary rows from being recycled into each other, which matters
 * because neither branch resets what the other sets. Rows reuse their child views through a
 * ViewHolder stored in the row's tag.
 */
package com.lantalio.prayer.global;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.lantalio.prayer.global.database.AppStyle;
import com.lantalio.prayer.global.database.Content;

import java.util.ArrayList;

/**
 * Custom list adapter for Prayer points list
 */
public class PrayerPointsListAdapter extends ArrayAdapter<Content> {
	int zero = 0;
	private Context context;
	private ArrayList<Content> items;
	private AppStyle style;
	private LayoutInflater layoutInflater;
	private Typeface font;

	public PrayerPointsListAdapter(Context context, ArrayList<Content> items, AppStyle style, Typeface font) {
		super(context, 0, items);
		this.context = context;
		this.items = items;
		this.style = style;
		this.font = font;
		layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		// A null list counts as empty, while getItem and getView assume the list is present.
		return (items != null) ? items.size() : zero;
	}

	@Override
	public Content getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * The header row has a view type of its own, so a recycled row never carries its style.
	 */
	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		return position == 0 ? 0 : 1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		Content currentObject = items.get(position);

		if (convertView == null) {
			// Inflated with a null parent, so the list supplies the row's layout params instead of
			// the layout's root attributes.
			convertView = layoutInflater.inflate(R.layout.list_item, null);
			ViewHolder viewHolder = new ViewHolder();
			viewHolder.prayerPointDate = convertView.findViewById(R.id.prayerPointDate);
			viewHolder.prayerPointTitle = convertView.findViewById(R.id.prayerPointTitle);
			convertView.setTag(viewHolder);
		}

		// Holds for recycled rows too, since every inflated row gets its holder as tag.
		final ViewHolder holder = (ViewHolder) convertView.getTag();

		// The value is split on '-' and read as year-month-day: "YYYY-MM-DD" shows as "DD/MM". A
		// value with fewer than three parts throws ArrayIndexOutOfBoundsException.
		String[] dateParts = currentObject.getForday().split("-");
		String monthpart = dateParts[1];
		String datepart = dateParts[2];

		String date = datepart + "/" + monthpart;

		holder.prayerPointDate.setText(date);
		holder.prayerPointTitle.setTag(position);

		if (position == 0) {
			holder.prayerPointTitle.setText(currentObject.getTitle());
			holder.prayerPointTitle.setTypeface(font);
			// The one-argument setTextSize uses scaled pixels (sp).
			holder.prayerPointTitle.setTextSize(26);
		} else {
			// Throws IllegalArgumentException if the theme colour string cannot be parsed.
			holder.prayerPointTitle.setTextColor(Color.parseColor(style.themeColor));
			holder.prayerPointTitle.setText(currentObject.getTitle());
		}


		return convertView;
	}

	/**
	 * Holder for the CustomTextviews in Prayer points
	 */
	static class ViewHolder {
		private CustomTextView prayerPointDate;
		private CustomTextView prayerPointTitle;
	}

}
