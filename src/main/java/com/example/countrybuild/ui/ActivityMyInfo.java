/*
 * Loads the user's profile into editable fields, lets the user change gender, birthday and area
 * through wheel pickers and the avatar through an image selector, and saves the text fields back.
 * initView builds the three pickers and wires the clicks that show them, and initData fetches the
 * profile and fills the fields and a circular avatar. Each picker writes its choice into its field
 * both while the wheel moves and on confirm, and saveInfo reads those fields. The avatar takes a
 * separate path: the selector result arrives in onActivityResult under request code 21, is
 * previewed at once and uploaded as a multipart part, independent of saving.
 */
package com.example.countrybuild.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.example.countrybuild.R;
import com.example.countrybuild.bean.ImgEntity;
import com.example.countrybuild.bean.MyInfoEntity;
import com.example.countrybuild.databinding.ActivityMyInfoBinding;
import com.example.countrybuild.http.NetCallback;
import com.example.countrybuild.http.RetrofitHelper;
import com.example.countrybuild.http.RxHelper;
import com.example.countrybuild.utils.TimeUtils;
import com.wildma.pictureselector.PictureBean;
import com.wildma.pictureselector.PictureSelector;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ActivityMyInfo extends BaseActivity {

    /**
     * Set in initContentView and read by every handler and callback below.
     */
    ActivityMyInfoBinding activityMyInfoBinding;

    @Override
    protected Context getActivityContext() {
        return this;
    }

    @Override
    protected View initContentView() {
        activityMyInfoBinding = ActivityMyInfoBinding.inflate(LayoutInflater.from(mContext));
        return activityMyInfoBinding.getRoot();
    }

    @Override
    protected void initView() {
        // Building the pickers here sets pvSex, pvTime and pvSpace before any of the click
        // handlers below can call show on them.
        initSexPicker();

        initTimePicker();

        initSpacePicker();

        activityMyInfoBinding.ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 21 is the value onActivityResult checks, so both places must change
                // together.
                PictureSelector.create((Activity) mContext, 21)
                        .selectPicture(true, 200, 200, 1, 1);
            }
        });

        activityMyInfoBinding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveInfo();
            }
        });

        activityMyInfoBinding.tvSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Focus and keyboard are cleared before each picker opens so the soft keyboard
                // does not stay over the picker.
                closeInputMethod();
                pvSex.show(activityMyInfoBinding.tvSave);
            }
        });

        activityMyInfoBinding.tvBirth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeInputMethod();
                pvTime.show(activityMyInfoBinding.tvSave);
            }
        });

        activityMyInfoBinding.tvSpace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeInputMethod();
                pvSpace.show(activityMyInfoBinding.tvSave);
            }
        });

        activityMyInfoBinding.titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // The avatar value is a relative path joined to a fixed base address and drawn
        // circle-cropped. On failure the fields keep whatever they already held.
        RxHelper.HttpRequest(RetrofitHelper.getRetrofit().getMyInfo(),
                new NetCallback<MyInfoEntity>() {
                    @Override
                    public void onCompleted(MyInfoEntity myInfoEntity) {
                        activityMyInfoBinding.etName.setText(myInfoEntity.getNickname());
                        activityMyInfoBinding.etSex.setText(myInfoEntity.getGender());
                        activityMyInfoBinding.etBirth.setText(myInfoEntity.getBirthday());
                        activityMyInfoBinding.etSpace.setText(myInfoEntity.getAddress());
                        activityMyInfoBinding.etQq.setText(myInfoEntity.getQq());
                        Glide.with(mContext)
                                .load("http://countrybuild.example/" + myInfoEntity.getAvatar())
                                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                .into(activityMyInfoBinding.ivAvatar);
                    }

                    @Override
                    public void onFailed(String errMsg) {
                        super.onFailed(errMsg);
                    }
                });
    }

    private void saveInfo() {
        // These are the current field texts, including values the pickers wrote, so whatever is
        // shown at tap time is what gets sent.
        String name = activityMyInfoBinding.etName.getText().toString();
        String sex = activityMyInfoBinding.etSex.getText().toString();
        String birth = activityMyInfoBinding.etBirth.getText().toString();
        String space = activityMyInfoBinding.etSpace.getText().toString();
        String qq = activityMyInfoBinding.etQq.getText().toString();
        // Only the nickname is required. The other fields are sent even when empty, as empty
        // strings.
        if (TextUtils.isEmpty(name)) {
            showToast("昵称不能为空");
            return;
        }
        RxHelper.HttpRequest(RetrofitHelper.getRetrofit().saveMyInfo(name, sex, birth, qq, space),
                new NetCallback<Boolean>() {
                    @Override
                    public void onCompleted(Boolean aBoolean) {
                        // The screen closes only after a successful save; on failure it stays open
                        // with the edits intact.
                        finish();
                    }

                    @Override
                    public void onFailed(String errMsg) {
                        super.onFailed(errMsg);
                    }
                });
    }

    /**
     * Making the title bar focusable and focusing it takes focus away from the edit fields. The
     * keyboard is then hidden through the title bar's window token.
     */
    private void closeInputMethod() {
        activityMyInfoBinding.titleBar.setFocusable(true);
        activityMyInfoBinding.titleBar.setFocusableInTouchMode(true);
        activityMyInfoBinding.titleBar.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activityMyInfoBinding.titleBar.getWindowToken(), 0);
    }

    /* sex picker */
    OptionsPickerView pvSex;

    /**
     * A wheel position equals the list index, so options1 maps straight back to the chosen text.
     */
    private void initSexPicker() {
        List<String> sexArray = new ArrayList<>();
        sexArray.add("男");
        sexArray.add("女");

        pvSex = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Confirm writes the chosen entry into the gender field.
                activityMyInfoBinding.etSex.setText(sexArray.get(options1));
            }
        }).setTitleText("性别选择")
                .setContentTextSize(20)
                .setSelectOptions(0)
                .setBgColor(Color.WHITE)
                .setOutSideColor(Color.TRANSPARENT)
                .setTextColorCenter(Color.BLACK)
                .isRestoreItem(true)
                .isCenterLabel(false)
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        // The change listener writes on every wheel move, so the field already
                        // shows the value under the wheel even if the picker is closed without
                        // confirming.
                        activityMyInfoBinding.etSex.setText(sexArray.get(options1));
                    }
                })
                .build();
        pvSex.setPicker(sexArray);
    }

    /* time picker */
    TimePickerView pvTime;
    /**
     * Latest date from either time listener. saveInfo sends the formatted text in etBirth, not
     * this object.
     */
    Date birthdayDate;

    private void initTimePicker() {
        pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                birthdayDate = date;
                // The date is shown as the text produced by TimeUtils.getTimeFromDate1; that text
                // is what saveInfo later sends.
                activityMyInfoBinding.etBirth.setText(TimeUtils.getTimeFromDate1(mContext, date));
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                birthdayDate = date;
                activityMyInfoBinding.etBirth.setText(TimeUtils.getTimeFromDate1(mContext, date));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .setItemVisibleCount(2)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();

        // The dialog exists because isDialog(true) was set. Its container is stretched full width
        // at the bottom with zero side margins, and its window gets a slide animation, bottom
        // gravity and 0.3 dimming.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            // Skips the window styling when the dialog has no window.
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    /* space picker */
    OptionsPickerView pvSpace;

    private void initSpacePicker() {
        // Area choices in wheel order; as with gender, a wheel index is a list index.
        List<String> spaceArray = new ArrayList<>();
        spaceArray.add("蔚州镇");
        spaceArray.add("西合营镇");
        spaceArray.add("白乐镇");
        spaceArray.add("暖泉镇");
        spaceArray.add("南留庄镇");
        spaceArray.add("北水泉镇");
        spaceArray.add("桃花镇");
        spaceArray.add("阳眷镇");
        spaceArray.add("宋家庄镇");
        spaceArray.add("下宫村乡");
        spaceArray.add("南杨庄乡");
        spaceArray.add("柏树乡");
        spaceArray.add("常宁乡");
        spaceArray.add("柏树乡");
        spaceArray.add("涌泉庄乡");
        spaceArray.add("杨庄窠乡");
        spaceArray.add("南岭庄乡");
        spaceArray.add("陈家洼乡");
        spaceArray.add("黄梅乡");
        spaceArray.add("白草村乡");
        spaceArray.add("草沟堡乡");

        pvSpace = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Confirm and wheel movement both write the area name into etSpace, as with
                // gender.
                activityMyInfoBinding.etSpace.setText(spaceArray.get(options1));
            }
        }).setTitleText("地区选择")
                .setContentTextSize(20)
                .setSelectOptions(0)
                .setBgColor(Color.WHITE)
                .setOutSideColor(Color.TRANSPARENT)
                .setTextColorCenter(Color.BLACK)
                .isRestoreItem(true)
                .isCenterLabel(false)
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        activityMyInfoBinding.etSpace.setText(spaceArray.get(options1));
                    }
                })
                .build();
        pvSpace.setPicker(spaceArray);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the selector's request code is handled, and only when a result Intent came back.
        if (requestCode == 21) {
            if (data != null) {
                // The selector returns its result under the "picture_result" extra.
                PictureBean pictureBean = data.getParcelableExtra("picture_result");
                String imagePath = null;
                File file = null;
                MultipartBody.Part filePart = null;
                // A cropped result carries a file path; an uncropped one carries a Uri that is
                // turned into a File through java.net.URI. Both become a multipart part named
                // "files" with type image/jpg.
                if (pictureBean.isCut()) {
                    // 裁剪过的拿到图片路径
                    imagePath = pictureBean.getPath();
                    try {
                        File file1 = new File(imagePath);
                        RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpg"), file1);
                        filePart = MultipartBody.Part.createFormData("files", file1.getName(), fileBody);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The avatar preview updates right away from the local image, before and
                    // regardless of the upload's outcome.
                    Glide.with(mContext).load(imagePath)
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into(activityMyInfoBinding.ivAvatar);
                } else {
                    // 不裁剪拿到图片Uri
                    Uri imageUri = pictureBean.getUri();
                    try {
                        file = new File(new URI(imageUri.toString()));
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                    RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpg"), file);
                    filePart = MultipartBody.Part.createFormData("files", file.getName(), fileBody);
                    Glide.with(mContext)
                            .load(imageUri)
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into(activityMyInfoBinding.ivAvatar);
                }
                // A part is built only when the file step above succeeded, so the upload is
                // skipped otherwise.
                if (filePart != null) {
                    RxHelper.HttpRequest(RetrofitHelper.getRetrofit().uploadimg(filePart),
                            new NetCallback<ImgEntity>() {
                                @Override
                                public void onCompleted(ImgEntity imgEntity) {
                                }

                                @Override
                                public void onFailed(String errMsg) {
                                    super.onFailed(errMsg);
                                }
                            });
                }

            }
        }
    }

    /**
     * Reads the whole file at the given path into memory in 1024-byte chunks until read returns
     * -1. A missing or unreadable file surfaces as the thrown exception.
     */
    public static byte[] readStream(String absolute) throws Exception {
        FileInputStream inStream = new FileInputStream(absolute);
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = 0;
        while ((len = inStream.read(buffer)) != -1) {
            outStream.write(buffer, 0, len);
        }
        outStream.close();
        inStream.close();
        return outStream.toByteArray();
    }
}
