/*
 * Supplies the base fragment used by the chat screens, holding the hosting activity as a context
 * and the input method service, both captured in onCreate. Subclasses can rely on those fields
 * from onCreateView onward. The class offers helpers to attach one click listener to many views
 * and to swap a visible fragment in a container. A group of keyboard helpers shows, toggles or
 * hides the soft keyboard. afterUpload asks for storage permission and then either clears the
 * picture library's cache folder or shows a toast.
 */
package com.zaldeza.doctor.ui.fragment.base;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.luck.picture.lib.permissions.RxPermissions;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.UDoctorApp;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class BaseFragment extends Fragment{
    /**
     * Compared by identity in switchFragment; this class never assigns it.
     */
    protected Fragment nowFragment;
    protected Context context;
    protected InputMethodManager inputMethodManager;
    private FragmentTransaction fragmentTransaction;
    /**
     * Passing a null listener leaves every view untouched; a null entry among the views would
     * throw.
     */
    public void setOnCLickListener(View.OnClickListener clickListener,View... views){
        if(clickListener!=null){
            for (View view:views) {
                view.setOnClickListener(clickListener);
            }
        }
    }
    /**
     * 请求存储权限，获得后删除图片缓存
     */
    protected void afterUpload(){
        // RxPermissions reports the grant result as one Boolean through onNext; only that callback
        // acts.
        RxPermissions permissions = new RxPermissions(getActivity());
        permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {
                    PictureFileUtils.deleteCacheDirFile(getActivity());
                } else {
                    Toast.makeText(getActivity(),
                            getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity() is non-null while onCreate runs, so both fields are ready before any
        // onCreateView that uses them.
        context = getActivity();
        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
    /**
     * 隐藏一个Fragment并显示另一个，未添加时先添加
     * @param rootViewId 容器id
     * @param hide 要隐藏的Fragment
     * @param show 要显示的Fragment
     */
    protected void switchFragment(int rootViewId,Fragment hide ,Fragment show) {

        // Skips the whole transaction when show is the same object as nowFragment. Otherwise show
        // is added on first use and only re-shown later, so its view and state survive switches.
        if (nowFragment != show ) {
            fragmentTransaction = getFragmentManager().beginTransaction();

            if (!show.isAdded()){
                // commitAllowingStateLoss does not throw after the activity saved its state, but
                // such a transaction may be lost if the activity is restored.
                fragmentTransaction.hide(hide).add(rootViewId, show).commitAllowingStateLoss();
            }else{
                fragmentTransaction.hide(hide).show(show).commitAllowingStateLoss();
            }
        }
    }

    protected void showSoftKeyboard(View view) {

        // Null when onCreate has not run yet, in which case nothing happens.
        if(inputMethodManager != null){
            inputMethodManager.showSoftInput(view, 0);
        }
    }
    /**
     * 显示软键盘
     * @param view
     * @param flags
     */
    public static void showSoftInput(final View view, int flags){
        // Uses the application context, so it works from static callers without a fragment.
        InputMethodManager imm = (InputMethodManager) UDoctorApp.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;

        // The view must be focusable and focused before showSoftInput, or the input method ignores
        // the request.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();

        imm.showSoftInput(view, flags, new ResultReceiver(new Handler()) {

            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                // If the keyboard ended up hidden after the request, the receiver toggles it once
                // more as a second attempt.
                if (resultCode == InputMethodManager.RESULT_UNCHANGED_HIDDEN
                        || resultCode == InputMethodManager.RESULT_HIDDEN) {
                    toggleSoftInput();
                }
            }
        });

        // Runs at once, independently of the receiver's later result.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
    //切换软键盘显示状态
    public static void toggleSoftInput() {
        InputMethodManager imm = (InputMethodManager) UDoctorApp.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;

        imm.toggleSoftInput(0, 0);
    }
//    关闭软键盘
    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if(imm != null){
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
    protected void hideSoftKeyboard() {
        // Does nothing when the window asks for the keyboard to stay hidden, or when no view has
        // focus to supply a window token.
        if (getActivity().getWindow().getAttributes().softInputMode !=WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getActivity().getCurrentFocus() != null){
                inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
}
