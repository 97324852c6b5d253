package com.example.chuanglanocr.listener;

import android.view.View;

/**
 * Single-method click callback, so it can be written as a lambda.
 */
public interface OcrAlertDialogListener {
    void onClick(View v);
}
