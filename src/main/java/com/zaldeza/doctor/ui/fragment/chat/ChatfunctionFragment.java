package com.zaldeza.doctor.ui.fragment.chat;

import com.zaldeza.doctor.ui.fragment.base.BaseFragment;

/**
 * 聊天页的功能面板；ChatFragmentV2 只声明了它，尚未创建。
 */
public class ChatfunctionFragment extends BaseFragment {
}
