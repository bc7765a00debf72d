/*
 * Stand-in for JDAddressSelector's BottomDialog (chihane.jdaddressselector), a library no registry
 * serves. A small working replacement written from the caller: a dialog at the bottom of the screen
 * that shows a Selector's view.
 */
package chihane.jdaddressselector;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class BottomDialog extends Dialog {

    public BottomDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void init(Context context, Selector selector) {
        View content = selector.getView();
        if (content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        int height = (int) (256 * context.getResources().getDisplayMetrics().density);
        setContentView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = height;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
    }
}
