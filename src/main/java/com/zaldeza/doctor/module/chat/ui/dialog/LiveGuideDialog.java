/*
 * Shows a two-step guide over a transparent, full-screen, undimmed window. The first panel is made
 * visible when the view is built, and tapping it hides it and shows the second panel. Tapping the
 * second panel or the tip text closes the dialog.
 */
package com.zaldeza.doctor.module.chat.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.zaldeza.doctor.R;

/**
 * 指南dialog
 */
public class LiveGuideDialog extends Base2Dialog {


    public LiveGuideDialog(Context context) {
        // Not bottom-aligned; it uses its own style and passes true for transparency, so
        // Base2Dialog.onStart clears the dim and fills the screen.
        super(context, false, R.style.BaseDialogNoWindowBackGroundV2, true);
    }

    @Override
    protected View contentView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_live_guide,null);
        RelativeLayout rl_gif  = (RelativeLayout) view.findViewById(R.id.rl_gif);
        RelativeLayout rl_fdil  = (RelativeLayout) view.findViewById(R.id.rl_fdil);
        rl_fdil.setVisibility(View.VISIBLE);
        rl_fdil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_fdil.setVisibility(View.GONE);
                rl_gif.setVisibility(View.VISIBLE);
            }
        });
        rl_gif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        view.findViewById(R.id.tv_live_tip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }

        });
        return view;
    }

}
