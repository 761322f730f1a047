/*
 * Lists product names in an AdapterView from its own ProductSearchDto list instead of
 * ArrayAdapter's item store, which the constructor leaves empty. getCount reads that list, and
 * setList replaces it and redraws. getView builds a fresh simple_list_item_1 row for each position
 * and writes the product name into text1.
 */
package com.dalvotix.cloud.freshstore.android.adapter.store;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dalvotix.cloud.freshstore.bean.model.ProductSearchDto;

import java.util.ArrayList;
import java.util.List;

public class SimpleTextAdapter extends ArrayAdapter {

    private List<ProductSearchDto> list = new ArrayList<>();

    public List<ProductSearchDto> getList() {
        return list;
    }

    public SimpleTextAdapter(Context context, int resource) {
        super(context, resource);
    }

    @Override
    public int getCount() {
        // Because of the null check, setList(null) shows no rows rather than throwing.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public void setList(List<ProductSearchDto> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // convertView is not reused, so every call inflates a new row.
        View view = inflater.inflate(android.R.layout.simple_list_item_1,
                parent, false);
        TextView textView = view.findViewById(android.R.id.text1);

        textView.setText(list.get(position).getProductName());

        return view;
    }


}
