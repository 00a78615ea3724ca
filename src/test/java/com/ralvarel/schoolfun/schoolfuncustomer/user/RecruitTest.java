/*
 * Walks both recruitment forms through the me tab and checks what each submission writes to the
 * server store. apply opens the form behind a card, and school picks the searched school once the
 * result shows. The distributor form saves in two steps: first the contact details into the staff
 * row, then the class, ID number and four photos. The business form is refused field by field
 * until it is complete.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityToBeBusinessBinding;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityToBeDistributionBinding;

import org.junit.Test;

import java.util.Map;

/** Applying from the "me" tab's recruitment page to become a campus distributor or a business. */
public class RecruitTest extends UserCase {

    /** Opens the form whose card (the picture under its title) is tapped. */
    private Activity apply(int card) {
        tap(meTab(), "我的招募");
        next().findViewById(card).performClick();
        return next();
    }

    private void school(Activity form) {
        // Waits for the search result, since the school list fills in only after the search text
        // is typed.
        waitFor(() -> top(form, "江城师范学院") != null);
        tap(form, "江城师范学院");
    }

    @Test
    public void distributorSendsTheFormThenThePhotos() throws Exception {
        Activity form = apply(R.id.imageView5);
        ActivityToBeDistributionBinding binding = (ActivityToBeDistributionBinding) ((BaseActivity) form).getBinding();
        type(form, "请输入真实姓名", "李雷");
        type(form, "请输入联系电话", "13800000009");
        // The school picker is opened through the binding's click handler, not by a tap. The call
        // to type with no hint fills the topmost shown text field, which is the picker's search
        // box here.
        binding.getClick().school();
        type(form, "师范");
        school(form);
        tap(form, "下一步");
        waitFor(() -> binding.layoutSecond.getVisibility() == View.VISIBLE);
        Map<String, Object> staff = server.store.table("staff").get(1);
        assertEquals("李雷", staff.get("name"));
        assertEquals(2, staff.get("school_id"));
        type(form, "请输入班级", "计科1班");
        type(form, "请输入身份证号", "420100200001010000");
        tap(form, "提交申请");
        // The second step refuses to submit until the photos are uploaded.
        assertEquals("请上传图片", toast());
        for (String photo : new String[]{"本人照片", "学生证照片", "身份证正面", "身份证反面"}) {
            tap(form, photo);
            pick(form);
            // Waits until the label no longer shows on top before the next photo is picked.
            waitFor(() -> top(form, photo) == null);
        }
        tap(form, "提交申请");
        waitFor(() -> binding.layoutHasCommit.getVisibility() == View.VISIBLE);
        assertEquals(2, staff.get("state"));
        assertTrue(String.valueOf(staff.get("id_card_back")).endsWith(".jpg"));
    }

    @Test
    public void businessNeedsEveryFieldAndAValidPhone() {
        Activity form = apply(R.id.imageView6);
        type(form, "请输入商家名称", "阿姨奶茶");
        // The seven-digit phone number is refused before the school is checked, so the error
        // toasts come in this order.
        type(form, "请输入联系电话", "1380000");
        tap(form, "提交申请");
        assertEquals("请输入正确的手机号码", toast());
        type(form, "请输入联系电话", "13800000009");
        tap(form, "提交申请");
        assertEquals("请选择所在学校", toast());
        ((ActivityToBeBusinessBinding) ((BaseActivity) form).getBinding()).getClick().school();
        type(form, "师范");
        school(form);
        type(form, "请输入商家地址", "二食堂旁");
        tap(form, "提交申请");
        waitFor(() -> form.findViewById(R.id.layout_has_commit).getVisibility() == View.VISIBLE);
        assertEquals("提交成功", toast());
        assertEquals("二食堂旁", server.store.table("shops").get(1).get("address"));
    }
}
