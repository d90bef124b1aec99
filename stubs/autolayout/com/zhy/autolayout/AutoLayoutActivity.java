package com.zhy.autolayout;

import android.support.v7.app.AppCompatActivity;

/**
 * Stand-in for AutoLayout's AutoLayoutActivity. The real one scales px sizes of its layouts to a
 * design screen declared in the manifest; the app's layouts are in dp and declare none, so this
 * is a plain AppCompatActivity.
 */
public class AutoLayoutActivity extends AppCompatActivity {
}
