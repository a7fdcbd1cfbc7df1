// Stand-in for the zxing library's CaptureActivity: there is no camera here, so the code the camera
// would read is typed in and returned as the String extra "codedContent" (back: RESULT_CANCELED).
package com.yzq.zxinglibrary.android;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Builds a single-line text field and an OK button in code, with no camera preview as the library
 * shows; blank input only sets an error on the field and keeps the activity open.
 */
public class CaptureActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);

        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        EditText codeEdit = new EditText(this);
        codeEdit.setHint("输入条码内容");
        codeEdit.setSingleLine(true);
        root.addView(codeEdit, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Button okButton = new Button(this);
        okButton.setText("确定");
        okButton.setOnClickListener(v -> {
            String code = codeEdit.getText().toString().trim();
            if (code.isEmpty()) {
                codeEdit.setError("请输入条码内容");
                return;
            }
            setResult(RESULT_OK, new Intent().putExtra("codedContent", code));
            finish();
        });
        root.addView(okButton, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
    }
}
