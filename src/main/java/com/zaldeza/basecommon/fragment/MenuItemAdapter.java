/*
 * BaseAdapter for a bottom menu list that shows each MenuItem's text in a recycled row. It picks a
 * background by the item's place in the list, so the stacked rows form one rounded block.
 */
package com.zaldeza.basecommon.fragment;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaldeza.basecommon.R;

import java.util.List;

/**
 * 自定义的底部菜单文本项的列表
 */
public class MenuItemAdapter extends BaseAdapter {
	private Context context;// 运行上下文
	private List<MenuItem> menuItems;// 菜单项列表
	private LayoutInflater listContainer;// 视图容器

	public MenuItemAdapter(Context context, List<MenuItem> menuItems) {
		this.context = context;
		this.listContainer = LayoutInflater.from(context);
		this.menuItems = menuItems;
	}

	public int getCount() {
		return menuItems.size();
	}

	public Object getItem(int position) {
		// Returns null rather than throwing for an index outside 0..size-1.
		if (position < menuItems.size() && position >= 0) {
			return menuItems.get(position);
		} else
			return null;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// Inflates a new row only when there is no recycled view to reuse; otherwise the recycled
		// one is refilled.
		if (convertView == null) {
			// 获得自定义的布局文件
			convertView = listContainer.inflate(R.layout.menu_item, null);
		}
		// 获得菜单项
		MenuItem menuItem = menuItems.get(position);
		// 获得菜单文本项，并设置标题
		TextView menuTextView = (TextView) convertView
				.findViewById(R.id.menu_item);
		menuTextView.setText(menuItem.getText());
		
		//设置菜单项的样式
		if(menuItems.size() == 1){
			//只有一个元素，只需要设置圆角正常背景就可以了
			menuTextView.setBackgroundResource(R.drawable.bottom_menu_btn_selector);
		}else{
			// With three items, position 0 gets the top background, 1 the middle one and 2 the
			// bottom one; with two items there is only top and bottom.
			if(position == 0){//第一个
				//设置最上面的样式
				menuTextView.setBackgroundResource(R.drawable.bottom_menu_top_btn_selector);
			}else if(position < menuItems.size() - 1){//中间的
				//设置中间的样式
				menuTextView.setBackgroundResource(R.drawable.bottom_menu_mid_btn_selector);
			}else{//最后一个
				//设置最下面的样式
				menuTextView.setBackgroundResource(R.drawable.bottom_menu_bottom_btn_selector);
			}
		}
		
		//设置菜单项的显示风格
		if(menuItem.getStyle() == MenuItem.MenuItemStyle.COMMON){
			menuTextView.setTextColor(Color.BLUE);
		}else{
			menuTextView.setTextColor(Color.BLUE);
		}

		return convertView;
	}

}
