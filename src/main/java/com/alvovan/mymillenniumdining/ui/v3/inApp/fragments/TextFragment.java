package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;

/**
 * Shows a single string, kept in the arguments Bundle as well, so a fragment the system
 * recreates shows it again.
 */
public class TextFragment extends Fragment {

    @BindView( R.id.data_text_view )
    NexaLightTextView dataTextView;

    Unbinder unbinder;

    private String data;

    public static TextFragment newInstance ( String data ) {
        TextFragment textFragment = new TextFragment ();
        textFragment.setData ( data );
        Bundle args = new Bundle ();
        args.putString ( "data", data );
        textFragment.setArguments ( args );
        return textFragment;
    }

    @Override
    public View onCreateView ( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
        View v = inflater.inflate ( R.layout.fragment_text, container, false );
        unbinder = ButterKnife.bind ( this, v );
        // The arguments keep the text when the system rebuilds the fragment. If data is null,
        // TextView shows empty text.
        if ( getArguments () != null ) {
            data = getArguments ().getString ( "data" );
        }
        dataTextView.setText ( data );
        return v;
    }

    @Override
    public void onDestroyView () {
        super.onDestroyView ();
        // This drops the bound view references once the view is destroyed. It must not run twice
        // for the same bind.
        unbinder.unbind ();
    }

    public String getData () {
        return data;
    }

    public void setData ( String data ) {
        this.data = data;
    }
}
