/*
 * Backs a list view of Doctor rows and narrows them on demand through its Filter. The full list
 * stays in mOriginalValues, while arrayList holds the rows currently shown. performFiltering reads
 * the full list, and publishResults swaps the displayed list and refreshes the view. The mode
 * field Sw chooses between a name search (1) and a speciality/address selection (2), so changesw
 * must be called before filtering, and setSelected too for mode 2. The query and the names both
 * pass through arlower, so spelling variants of a letter still match.
 */
package com.ELDATRO.tabib;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;

public class ListAdapter extends BaseAdapter implements Filterable {

    /**
     * Both lists start as the same instance, so the full list is whatever the caller passes;
     * filtering later replaces only arrayList.
     */
    public ListAdapter(Context context, ArrayList<Doctor> arrayList) {
        mOriginalValues = arrayList;
        this.context = context;
        this.arrayList = arrayList;
    }

    Context context;
    /**
     * Rows now on screen; getCount, getItem and getView all read this list, so it changes whenever
     * a filter result is published.
     */
    ArrayList<Doctor> arrayList;
    private ArrayList<Doctor> sOriginalValues;
    private ArrayList<Doctor> mOriginalValues;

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
     * Reuses a recycled row when one is given and inflates list_item only otherwise; the three
     * text views are looked up on every call and filled from the displayed row at position i.
     */
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.list_item, null);
        }
        TextView DrName = view.findViewById(R.id.textView16);
        TextView DrAddress = view.findViewById(R.id.textView18);
        TextView DrSpeciality = view.findViewById(R.id.textView17);
        Doctor doctor = arrayList.get(i);
        DrName.setText(doctor.getDrName());
        DrAddress.setText(doctor.getDrAddress());
        DrSpeciality.setText(doctor.getDrSpeciality());
        return view;
    }

    public void changesw(int Sw) {
        this.Sw = Sw;
    }

    /**
     * Filter mode read by performFiltering: 1 is the name search, 2 the selection filter.
     */
    int Sw;

    public void setSelected(String data1, String data2) {
        this.sdata1 = data1;
        this.sdata2 = data2;
    }

    /**
     * Speciality (sdata1) and address (sdata2) prefixes for mode 2; equals is called on both, so
     * they must be set before filtering in that mode.
     */
    String sdata1, sdata2;

    @Override
    public Filter getFilter() {
        return new Filter() {

            // Replaces the displayed list with the filtered one; mOriginalValues is untouched, so
            // a later empty query brings every row back.
            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                arrayList = (ArrayList<Doctor>) filterResults.values;
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                FilterResults results = new FilterResults();
                ArrayList<Doctor> filteredArrayList = new ArrayList<>();
                if (mOriginalValues == null) {
                    mOriginalValues = new ArrayList<>(arrayList);
                }
                // A null or empty query returns the full list instance itself, not a copy.
                if (Sw == 1) {
                    if (charSequence == null || charSequence.length() == 0) {
                        results.count = mOriginalValues.size();
                        results.values = mOriginalValues;
                    } else {
                        ArrayList<String> searchTerms = new ArrayList<>();
                        // The query is lowercased, letter variants are folded, then it is split on
                        // single spaces; "ab cd" gives the terms ["ab","cd"], and two spaces in a
                        // row give an empty term that every name contains.
                        String LCS = arlower(charSequence.toString().toLowerCase());
                        int q = 0;
                        for (int k = 0; k < LCS.length(); k++) {
                            if (LCS.charAt(k) == ' ') {
                                searchTerms.add(LCS.substring(q, k));
                                q = k + 1;
                            }
                        }
                        // Adds the text after the last space, so a query with no spaces becomes a
                        // single term.
                        searchTerms.add(LCS.substring(q, LCS.length()));
                        ArrayList<Integer> arrayNum = new ArrayList<>();
                        for (int i = 0; i < mOriginalValues.size(); i++) {
                            // Spaces are removed from the name, so the terms "ab" and "cd" both
                            // match a name written "a bcd".
                            String DrName2 = arlower(mOriginalValues.get(i).DrName).replaceAll(" ", "");
                            boolean firstresult=false;
                            boolean result = true;
                            // The first pass keeps names that start with the first term and
                            // contain every other term; their indices go into arrayNum so the
                            // second pass skips them, which puts prefix matches at the top.
                            if (DrName2.toLowerCase().startsWith(searchTerms.get(0)))
                                firstresult=true;

                            for (int w = 1; w < searchTerms.size(); w++) {
                                if (!DrName2.toLowerCase().contains(searchTerms.get(w))) {
                                    result = false;
                                }
                            }
                            if (result && firstresult) {
                                arrayNum.add(i);
                                // Matches are copied into new Doctor objects built from the four
                                // getters instead of reusing the stored instance.
                                filteredArrayList.add(new Doctor(mOriginalValues.get(i).getDrName(),
                                        mOriginalValues.get(i).getDrAddress(), mOriginalValues.get(i).getDrSpeciality(),
                                        mOriginalValues.get(i).getDrid()));
                            }
                        }
                        // The second pass keeps names that contain all terms anywhere; for "ali
                        // ah", "Ahmed Ali" (stripped to "ahmedali") fails the prefix test but
                        // matches here, so it is listed after the prefix matches.
                        for (int i = 0; i < mOriginalValues.size(); i++) {
                            String DrName2 = arlower(mOriginalValues.get(i).DrName).replaceAll(" ", "");
                            boolean result = true;
                            for (int w = 0; w < searchTerms.size(); w++) {
                                if (!DrName2.toLowerCase().contains(searchTerms.get(w))) {
                                    result = false;
                                }
                            }
                            if (result == true) {
                                boolean isNew = true;
                                // A linear scan of the first-pass indices keeps a row from
                                // appearing twice.
                                for (int t = 0; t < arrayNum.size(); t++) {
                                    if (arrayNum.get(t) == i)
                                        isNew = false;
                                }
                                if (isNew == true)
                                    filteredArrayList.add(new Doctor(mOriginalValues.get(i).getDrName(),
                                            mOriginalValues.get(i).getDrAddress(), mOriginalValues.get(i).getDrSpeciality(),
                                            mOriginalValues.get(i).getDrid()));
                            }
                        }
                        results.count = filteredArrayList.size();
                        results.values = filteredArrayList;
                    }
                }
                // A selection equal to the literal tested below places no constraint on its field;
                // otherwise the speciality must start with sdata1 and the address with sdata2,
                // with the stored field lowercased and the selection compared as given.
                if (Sw == 2) {
                    // With both fields unconstrained, the full list instance is returned.
                    if (sdata1.equals("الكل") && sdata2.equals("الكل")) {
                        results.count = mOriginalValues.size();
                        results.values = mOriginalValues;
                    } else if (sdata1.equals("الكل") && !sdata2.equals("الكل")) {
                        for (int i = 0; i < mOriginalValues.size(); i++) {
                            String data = mOriginalValues.get(i).DrAddress;
                            if (data.toLowerCase().startsWith(sdata2)) {
                                filteredArrayList.add(new Doctor(
                                        mOriginalValues.get(i).getDrName(),
                                        mOriginalValues.get(i).getDrAddress(),
                                        mOriginalValues.get(i).getDrSpeciality(),
                                        mOriginalValues.get(i).getDrid()));
                            }
                        }
                        results.count = filteredArrayList.size();
                        results.values = filteredArrayList;
                    } else if (sdata2.equals("الكل") && !sdata1.equals("الكل")) {
                        for (int i = 0; i < mOriginalValues.size(); i++) {
                            String data = mOriginalValues.get(i).DrSpeciality;
                            if (data.toLowerCase().startsWith(sdata1)) {
                                filteredArrayList.add(new Doctor(
                                        mOriginalValues.get(i).getDrName(),
                                        mOriginalValues.get(i).getDrAddress(),
                                        mOriginalValues.get(i).getDrSpeciality(),
                                        mOriginalValues.get(i).getDrid()));
                            }
                        }
                        results.count = filteredArrayList.size();
                        results.values = filteredArrayList;
                    } else {
                        for (int i = 0; i < mOriginalValues.size(); i++) {
                            String data1 = mOriginalValues.get(i).DrSpeciality;
                            String data2 = mOriginalValues.get(i).DrAddress;
                            if (data1.toLowerCase().startsWith(sdata1) && data2.toLowerCase().startsWith(sdata2)) {
                                filteredArrayList.add(new Doctor(
                                        mOriginalValues.get(i).getDrName(),
                                        mOriginalValues.get(i).getDrAddress(),
                                        mOriginalValues.get(i).getDrSpeciality(),
                                        mOriginalValues.get(i).getDrid()));
                            }
                        }
                        results.count = filteredArrayList.size();
                        results.values = filteredArrayList;
                    }
                }
                return results;
            }
        };
    }

    /**
     * Returns LS with several Arabic letter variants folded: the hamza and madda forms of alef
     * become bare alef, teh marbuta becomes heh except at the first position, zah becomes dad, and
     * waw with hamza becomes waw. Each swap replaces one char with one char, so positions in LS
     * and M stay aligned while M is rebuilt.
     */
    public String arlower(String LS) {
        String M = LS;
        // Each test reads the unchanged LS, while the edits go to M.
        for (int i = 0; i < LS.length(); i++) {
            if (LS.charAt(i) == 'أ' || LS.charAt(i) == 'آ' || LS.charAt(i) == 'إ')
                M = M.substring(0, i) + "ا" + M.substring(i + 1);
            if (LS.charAt(i) == 'ة' && i != 0)
                M = M.substring(0, i) + "ه" + M.substring(i + 1);
            if (LS.charAt(i) == 'ظ')
                M = M.substring(0, i) + "ض" + M.substring(i + 1);
            if (LS.charAt(i) == 'ؤ')
                M = M.substring(0, i) + "و" + M.substring(i + 1);
        }
        return M;
    }


}
