// Stand-in for the liveness camera preview: this machine has no camera, so it shows a dark panel
// saying so; the detector it would drive is the CLLCSDKManager stand-in, which needs no frames.
package top.jplayer.kbjp.me.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Builds its view in code, with no layout resource. The text view fills the dark panel.
 */
public class CameraOverlapFragment extends Fragment {
    private TextView mTvState;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setBackgroundColor(Color.DKGRAY);
        mTvState = new TextView(inflater.getContext());
        mTvState.setTextColor(Color.WHITE);
        mTvState.setGravity(Gravity.CENTER);
        root.addView(mTvState, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Gives the panel resetDetector's text from the start.
        resetDetector();
        return root;
    }

    /**
     * mTvState is null before onCreateView, so both setters do nothing until then.
     */
    public void stopDetector() {
        if (mTvState != null) {
            mTvState.setText("检测已暂停");
        }
    }

    public void resetDetector() {
        if (mTvState != null) {
            mTvState.setText("摄像头预览不可用");
        }
    }
}
