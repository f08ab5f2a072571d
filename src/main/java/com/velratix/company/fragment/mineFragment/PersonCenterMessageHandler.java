/*
 * Routes PersonCenterFragment's messages: what 0 carries a MyMemberBean under "info" and shows its
 * result only when both the bean and the result are non-null, and what 1 makes the fragment load
 * user info again. Any other what value, and a null message, are ignored.
 */
package com.velratix.company.fragment.mineFragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.velratix.company.bean.MyMemberBean;

class PersonCenterMessageHandler extends Handler {
    final PersonCenterFragment personCenterFragment;

    PersonCenterMessageHandler(PersonCenterFragment personCenterFragment) {
        this.personCenterFragment=personCenterFragment;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg != null) {
            switch (msg.what) {
                case 0:
                    Bundle data = msg.getData();
                    if (data != null) {
                        // getSerializable returns null for a missing key, and the check below then
                        // skips the display.
                        MyMemberBean info = (MyMemberBean) data.getSerializable("info");
                        if (info != null && info.result != null) {
                            personCenterFragment.showUserInfo(info.result);
                        }
                    }
                    break;
                case 1:
                    personCenterFragment.loadUserInfo();
                    break;
            }
        }
    }
}
