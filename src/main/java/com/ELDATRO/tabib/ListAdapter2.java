/*
 * Shows Doctor2 rows in a list view using the list_special layout, with a name, address,
 * speciality and description for each. It has no filtering, so mOriginalValues and arrayList both
 * hold the list passed in.
 */
package com.ELDATRO.tabib;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class ListAdapter2 extends BaseAdapter {

    public ListAdapter2(Context context, ArrayList<Doctor2> arrayList) {
        mOriginalValues = arrayList;
        this.context = context;
        this.arrayList = arrayList;
    }

    Context context;
    ArrayList<Doctor2> arrayList;
    private ArrayList<Doctor2> mOriginalValues;

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int i) {
        return arrayList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Inflates a row only when no recycled view is given, then fills its four text views from the
     * Doctor2 at position i on every call.
     */
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.list_special, null);
        }
        TextView DrName = view.findViewById(R.id.textView20);
        TextView DrAddress = view.findViewById(R.id.textView22);
        TextView DrSpeciality = view.findViewById(R.id.textView21);
        TextView Drdesc = view.findViewById(R.id.textView23);

        Doctor2 doctor = arrayList.get(i);
        DrName.setText(doctor.getDrName());
        DrAddress.setText(doctor.getDrAddress());
        DrSpeciality.setText(doctor.getDrSpeciality());
        Drdesc.setText(doctor.getDrdesc());

        return view;
    }
}
