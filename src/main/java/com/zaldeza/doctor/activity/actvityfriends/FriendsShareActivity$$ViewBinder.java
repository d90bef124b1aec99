/*
 * Generated ButterKnife binder that puts FriendsShareActivity's layout views into its fields and
 * sends their clicks to the activity's onClick. bind finds each id on source, casts the view and
 * stores it. It also attaches a debouncing listener to the send button, the patient-history link,
 * the diagnose row and the back button. unbind nulls the same fields so the activity stops
 * referring to those views.
 */
package com.zaldeza.doctor.activity.actvityfriends;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.view.HomeGridView;

public class FriendsShareActivity$$ViewBinder<T extends FriendsShareActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is absent from source, and the quoted text names the
        // field or method in that error, so every view bound here must exist in the layout.
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.friends_share_send, "field 'friendsShareSend' and method 'onClick'");
        target.friendsShareSend = finder.castView(view, R.id.friends_share_send, "field 'friendsShareSend'");
        // The listener goes on the raw view, not the cast field. DebouncingOnClickListener ignores
        // taps on any debounced view until a re-enable, posted after the current click, has run. A
        // fast double tap on send therefore reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.friends_share_patient_text, "field 'friends_share_patient_text'");
        target.friends_share_patient_text = finder.castView(view, R.id.friends_share_patient_text, "field 'friends_share_patient_text'");
        view = finder.findRequiredView(source, R.id.friends_share_title, "field 'friendsShareTitle'");
        target.friendsShareTitle = finder.castView(view, R.id.friends_share_title, "field 'friendsShareTitle'");
        view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        // viewLine is kept as a plain View, so no cast is needed.
        target.viewLine = view;
        view = finder.findRequiredView(source, R.id.select_patient_history, "field 'select_patient_history' and method 'onClick'");
        target.select_patient_history = finder.castView(view, R.id.select_patient_history, "field 'select_patient_history'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.friends_share_patient_dianose_ll, "field 'friendsSharePatientDianoseLl' and method 'onClick'");
        target.friendsSharePatientDianoseLl = finder.castView(view, R.id.friends_share_patient_dianose_ll, "field 'friendsSharePatientDianoseLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.friends_fragment_patient_diagonse, "field 'friendsFragmentPatientDiagonse'");
        target.friendsFragmentPatientDiagonse = finder.castView(view, R.id.friends_fragment_patient_diagonse, "field 'friendsFragmentPatientDiagonse'");
        view = finder.findRequiredView(source, R.id.friends_share_inputtext, "field 'friends_share_inputtext'");
        target.friends_share_inputtext = finder.castView(view, R.id.friends_share_inputtext, "field 'friends_share_inputtext'");
        view = finder.findRequiredView(source, R.id.gridview, "field 'mGridView'");
        target.mGridView = finder.castView(view, R.id.gridview, "field 'mGridView'");
        // back is bound only for its click and has no field, so unbind has nothing to clear for
        // it.
        view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Only fields are cleared; the click listeners stay on the views and still capture target.
     */
    @Override public void unbind(T target) {
        target.title = null;
        target.friendsShareSend = null;
        target.friends_share_patient_text = null;
        target.friendsShareTitle = null;
        target.viewLine = null;
        target.select_patient_history = null;
        target.friendsSharePatientDianoseLl = null;
        target.friendsFragmentPatientDiagonse = null;
        target.friends_share_inputtext = null;
        target.mGridView = null;
    }
}
