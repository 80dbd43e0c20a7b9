package com.velvevex.wnwfzqq;

import android.app.Activity;

/**
 * 两个页面的基类
 */
public class BaseActivity extends Activity {

}
