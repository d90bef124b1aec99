package com.zaldeza.doctor.loadimages;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Album picker: lists the albums (image folders) of the phone, then the pictures of the tapped
 * album; "完成" adds the checked ones, at most can_add_image_size, to the picture list of the
 * screen named by extra_from_other_come.
 */
public class ImageBucketChooseActivity extends Activity {
    private final Map<String, List<String>> buckets = new LinkedHashMap<>();
    private final List<String> checked = new ArrayList<>();
    private int from;
    private int canAdd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        from = getIntent().getIntExtra("extra_from_other_come", 0);
        canAdd = getIntent().getIntExtra("can_add_image_size", ImageGridHelper.MAX_IMAGES);
        String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String bucket = cursor.getString(1);
                if (!buckets.containsKey(bucket)) {
                    buckets.put(bucket, new ArrayList<String>());
                }
                buckets.get(bucket).add(cursor.getString(0));
            }
        }
        final List<String> names = new ArrayList<>(buckets.keySet());
        List<String> rows = new ArrayList<>();
        for (String name : names) {
            rows.add(name + " (" + buckets.get(name).size() + ")");
        }
        ListView bucketList = new ListView(this);
        TextView empty = new TextView(this);
        empty.setText("没有找到图片");
        bucketList.setEmptyView(empty);
        bucketList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        bucketList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showImages(buckets.get(names.get(position)));
            }
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(empty);
        root.addView(bucketList);
        setContentView(root);
    }

    private void showImages(final List<String> images) {
        final GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setChoiceMode(GridView.CHOICE_MODE_MULTIPLE);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public Object getItem(int position) {
                return images.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                LinearLayout cell = (LinearLayout) convertView;
                if (cell == null) {
                    cell = new LinearLayout(parent.getContext());
                    cell.setOrientation(LinearLayout.VERTICAL);
                    int size = getResources().getDisplayMetrics().widthPixels / 3;
                    cell.addView(new ImageView(parent.getContext()), new LinearLayout.LayoutParams(size, size));
                    cell.addView(new TextView(parent.getContext()));
                }
                String path = images.get(position);
                Glide.with(ImageBucketChooseActivity.this).load(path).into((ImageView) cell.getChildAt(0));
                ((TextView) cell.getChildAt(1)).setText((checked.contains(path) ? "✔ " : "") + path.substring(path.lastIndexOf('/') + 1));
                return cell;
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String path = images.get(position);
                if (checked.contains(path)) {
                    checked.remove(path);
                } else if (checked.size() < canAdd) {
                    checked.add(path);
                } else {
                    Toast.makeText(ImageBucketChooseActivity.this, "最多选择" + canAdd + "张图片", Toast.LENGTH_SHORT).show();
                }
                ((BaseAdapter) grid.getAdapter()).notifyDataSetChanged();
            }
        });
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<ImageItem> target = ImageGridHelper.targetList(from);
                for (String path : checked) {
                    ImageItem item = new ImageItem();
                    item.imagePath = path;
                    target.add(item);
                }
                finish();
            }
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(done);
        root.addView(grid);
        setContentView(root);
    }
}
