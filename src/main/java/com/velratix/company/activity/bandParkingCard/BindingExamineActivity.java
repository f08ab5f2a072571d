/*
 * Screen showing only a header. The header's left button and the back key both open MainActivity
 * with position 3. Page statistics follow the header title across resume and pause.
 */
package com.velratix.company.activity.bandParkingCard;

import android.content.Intent;
import android.view.View;

import butterknife.Bind;

import com.baidu.mobstat.StatService;
import com.velratix.company.R;
import com.velratix.company.activity.MainActivity;
import com.velratix.company.base.BaseActivity;
import com.velratix.company.views.CommonHeader;

public class BindingExamineActivity extends BaseActivity implements View.OnClickListener {


    @Bind(R.id.view_common_header)
    CommonHeader mCommonHeader;

    @Override
    public int getLayoutId() {
        return R.layout.activity_binding_examine;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        initActivity();
    }

    private void initActivity() {
        mCommonHeader.setOnLeftClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.header_left:
                detectRom();
                break;
        }
    }

    private void detectRom() {
        Intent intent=new Intent(this,MainActivity.class);
        // This path does not call finish, so the header button leaves this screen on the back
        // stack beneath the main screen.
        intent.putExtra("position",3);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // The default onBackPressed finishes this activity, and then the main screen is started.
        super.onBackPressed();
        detectRom();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(this, mCommonHeader.getTitle());
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, mCommonHeader.getTitle());
    }
}
