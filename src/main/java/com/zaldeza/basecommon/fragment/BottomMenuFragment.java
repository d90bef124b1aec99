package com.zaldeza.basecommon.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zaldeza.basecommon.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部弹出的菜单，点击一项后回调并关闭
 */
public class BottomMenuFragment extends DialogFragment {
    private Activity activity;
    private List<MenuItem> menuItemList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    /** the system rebuilds a showing menu with this after the activity is recreated */
    public BottomMenuFragment() {
    }

    public BottomMenuFragment(Activity activity) {
        this.activity = activity;
    }

    public BottomMenuFragment addMenuItems(MenuItem menuItem) {
        menuItemList.add(menuItem);
        return this;
    }

    public BottomMenuFragment addMenuItems(List<MenuItem> menuItems) {
        menuItemList.addAll(menuItems);
        return this;
    }

    public BottomMenuFragment setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        ListView listView = new ListView(getActivity());
        listView.setAdapter(new MenuItemAdapter(getActivity(), menuItemList));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick((TextView) view.findViewById(R.id.menu_item), position);
                }
                dismiss();
            }
        });
        root.addView(listView);
        View cancel = inflater.inflate(R.layout.menu_item, root, false);
        TextView cancelText = (TextView) cancel.findViewById(R.id.menu_item);
        cancelText.setText("取消");
        cancelText.setBackgroundResource(R.drawable.bottom_menu_btn_selector);
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.addView(cancel);
        return root;
    }

    public interface OnItemClickListener {
        void onItemClick(TextView textView, int position);
    }
}
