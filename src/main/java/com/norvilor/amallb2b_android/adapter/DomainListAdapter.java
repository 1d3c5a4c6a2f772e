/*
 * ListView adapter showing each branch name with a letter header worked out from its neighbour.
 * letter() takes the first character of the city spelling in upper case. A row shows that letter
 * only when it differs from the previous row's letter. Headers group correctly only when the list
 * is already ordered by spelling.
 */
package com.norvilor.amallb2b_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.CityBean;

import java.util.List;

/**
 * 分站列表：one row per branch (domain), in the order given (CityActivity sorts by pinyin). The
 * first row of each initial letter shows that letter above the name, for the FancyIndexer bar.
 */
public class DomainListAdapter extends BaseAdapter {

    private List<CityBean.DomainBean> list;
    private Context context;

    public DomainListAdapter(List<CityBean.DomainBean> list, Context context) {
        this.list = list;
        this.context = context;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflate only when there is no recycled view. Text and visibility are both set every
            // time, so recycled rows never keep a stale header.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_domain_list, parent, false);
        }
        TextView tvLetter = convertView.findViewById(R.id.tv_letter);
        TextView tvCityName = convertView.findViewById(R.id.tv_city_name);
        String letter = letter(position);
        tvLetter.setText(letter);
        // Example: spellings "beijing", "baoding", "changsha" give the headers B, hidden, C. Row 0
        // always shows its letter. Consecutive rows without a spelling share "" and hide the
        // header after the first.
        tvLetter.setVisibility(position == 0 || !letter.equals(letter(position - 1)) ? View.VISIBLE : View.GONE);
        tvCityName.setText(list.get(position).getDomainName());
        return convertView;
    }

    private String letter(int position) {
        String spelling = list.get(position).getCitySpelling();
        // A null or empty spelling gives "" instead of throwing. Otherwise the first character is
        // upper-cased, so "shanghai" gives "S".
        return spelling == null || spelling.isEmpty() ? "" : spelling.substring(0, 1).toUpperCase();
    }
}
