/*
 * Lets the user search a list of items in a dialog and pick one row. onCreateView turns each item
 * into a display string and collects those strings in titles and the ids in itemsId, both
 * index-aligned with items. The display string is the address, a newline and the title, or the
 * title alone when the address is empty. Every text change calls filterList, which rebuilds
 * titles, itemsId and filteredItems from the matching items and installs a new adapter. The select
 * button dismisses the dialog and, when a listener is set and a row is checked, reports a new
 * ListDialogItem built from the id and title at the checked position.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.models.ListDialogItem;
import com.alvovan.mymillenniumdining.utilities.Fonts;
import com.alvovan.mymillenniumdining.utilities.Helpers;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;

import java.util.ArrayList;
import java.util.List;

public class SearchListDialogFragment extends DialogFragment {
    @BindView(R.id.item_name)
    NexaLightTextView itemName;
    @BindView(R.id.close_button)
    ImageView closeButton;
    @BindView(R.id.selectBtn)
    RelativeLayout selectBtn;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.selectBtnTextView)
    TextView selectBtnTextView;
    Unbinder unbinder;
    @BindView(R.id.editText)
    EditText editText;
    /**
     * Kept parallel: titles and itemsId at index i describe the row shown at position i in the
     * list.
     */
    List<String> titles = new ArrayList<>();
    List<String> itemsId = new ArrayList<>();
    /**
     * Empty until a filter matches something; from then on it holds the items behind the rows
     * shown, in the same order.
     */
    ArrayList<ListDialogItem> filteredItems = new ArrayList<>();

    private List<ListDialogItem> items;
    private String title;
    private DialogInterface listener;


    public static SearchListDialogFragment newInstance(String title, List<ListDialogItem> items, DialogInterface listener) {
        SearchListDialogFragment dialogFragment = new SearchListDialogFragment();
        dialogFragment.setItems(items);
        dialogFragment.setTitle(title);
        dialogFragment.setListener(listener);
        Bundle args = new Bundle();
        args.putString("title", title);
        // Copied into an ArrayList so the list can be stored as a Serializable in the bundle.
        args.putSerializable("items", new ArrayList<>(items));
        dialogFragment.setArguments(args);
        return dialogFragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments keep title and items when the system rebuilds the dialog. The listener
        // cannot be kept, so a row picked then only closes the dialog.
        if (getArguments() != null) {
            title = getArguments().getString("title");
            items = (List<ListDialogItem>) getArguments().getSerializable("items");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        View view = inflater.inflate(R.layout.list_dialog_fragment_layout, null);

        unbinder = ButterKnife.bind(this, view);
        Helpers.setupUI(getActivity(), view);

        itemName.setText(title);


        // items must be non-null here, and each item's address must be non-null for the check
        // below.
        for (ListDialogItem item : items) {
            if (!item.getAddress().equalsIgnoreCase("")) {
                titles.add(item.getAddress() + "\n" + item.getTitle());
            } else {
                titles.add(item.getTitle());
            }
            itemsId.add(item.getId());
        }


        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.custom_simple_list_item_single_choice, R.id.text1, titles) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                CheckedTextView tv = (CheckedTextView) view;
                tv.setTextColor(Color.parseColor("#333333"));
                tv.setTypeface(Fonts.getTypeFace(getActivity(), "nexa_light"));
                // The first adapter reads items by position because the unfiltered rows line up
                // with it.
                ListDialogItem item = items.get(position);

                if (!item.getAddress().equalsIgnoreCase("")) {
                    String text = item.getAddress() + "\n" + item.getTitle();
                    Spannable spannable = new SpannableString(text);
                    // Only the address part, from index 0 to its length, is shrunk to 60% size and
                    // coloured grey; the title after the newline keeps the default style.
                    spannable.setSpan(new RelativeSizeSpan(0.6f), 0, item.getAddress().length(), 0); // set size
                    spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#555555")), 0, item.getAddress().length(), 0);// set color
                    tv.setText(spannable);
                }

                return view;
            }
        };

        // Single choice makes getCheckedItemPosition return one row or -1.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        listView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Helpers.hideSoftKeyboard(getActivity());

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        selectBtnTextView.setText(LanguageDictionary.getInstance().getText("SELECT"));

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Helpers.hideSoftKeyboard(getActivity());
            }
        });
        listView.setAdapter(adapter);


        selectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, and the listener is still called afterwards with
                // data read from the list.
                dismiss();
                if (listener != null) {
                    // -1 means no row is checked, and then nothing is reported.
                    if (listView.getCheckedItemPosition() > -1) {

                        // When a filter has produced rows, the title comes from filteredItems,
                        // otherwise from items, while the id always comes from itemsId. For
                        // example, if "pi" matches items 2 and 5 and position 1 is checked, both
                        // the id and the title come from item 5.
                        if (filteredItems != null && filteredItems.size() > 0) {
                            listener.onItemChecked(new ListDialogItem(itemsId.get(listView.getCheckedItemPosition()), filteredItems.get(listView.getCheckedItemPosition()).getTitle()));
                        } else {
                            listener.onItemChecked(new ListDialogItem(itemsId.get(listView.getCheckedItemPosition()), items.get(listView.getCheckedItemPosition()).getTitle()));
                        }
                    }
                }
            }
        });


        editText.setHint(LanguageDictionary.getInstance().getText("search_here"));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke; empty text matches every item because any string
                // contains the empty string.
                filterList(s.toString());

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        return view;
    }

    /**
     * Case-insensitive substring match over the combined address and title text, so "st" or "CAFE"
     * both match "Main St\nBlue Cafe". It clears and refills the three parallel lists, then swaps
     * in a new adapter that reads filteredItems by position.
     */
    public void filterList(String text) {
        titles.clear();
        itemsId.clear();
        filteredItems.clear();

        for (ListDialogItem item : items) {
            String listItem;
            if (!item.getAddress().equalsIgnoreCase("")) {
                listItem = item.getAddress() + "\n" + item.getTitle();
            } else {
                listItem = item.getTitle();
            }

            // Both sides are lowered with the default locale before the comparison.
            if (listItem.toLowerCase().contains(text.toLowerCase())) {
                if (!item.getAddress().equalsIgnoreCase("")) {
                    titles.add(item.getAddress() + "\n" + item.getTitle());
                } else {
                    titles.add(item.getTitle());
                }
                itemsId.add(item.getId());
                filteredItems.add(item);
            }
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.custom_simple_list_item_single_choice, R.id.text1, titles) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                CheckedTextView tv = (CheckedTextView) view;
                tv.setTextColor(Color.parseColor("#333333"));
                tv.setTypeface(Fonts.getTypeFace(getActivity(), "nexa_light"));
                // Reads filteredItems by position because titles was rebuilt in the same order as
                // it.
                ListDialogItem item = filteredItems.get(position);

                if (!item.getAddress().equalsIgnoreCase("")) {
                    String listItem = item.getAddress() + "\n" + item.getTitle();
                    Spannable spannable = new SpannableString(listItem);
                    spannable.setSpan(new RelativeSizeSpan(0.6f), 0, item.getAddress().length(), 0); // set size
                    spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#555555")), 0, item.getAddress().length(), 0);// set color
                    tv.setText(spannable);
                }

                return view;
            }
        };


        listView.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; this binding has no listener on the select button, which
        // the fragment sets itself.
        unbinder.unbind();
    }


    @OnClick(R.id.close_button)
    public void onViewClicked() {
        dismiss();
    }


    public List<ListDialogItem> getItems() {
        return items;
    }

    public void setItems(List<ListDialogItem> items) {
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Receives the picked row as a new item built only from its id and its title.
     */
    public interface DialogInterface {
        void onItemChecked(ListDialogItem item);
    }

    public void setListener(DialogInterface listener) {
        this.listener = listener;
    }
}
