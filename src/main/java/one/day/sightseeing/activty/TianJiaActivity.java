/*
 * Edits one log entry made of five required text fields and a list of photos, starting blank or
 * prefilled from a LogModel passed as the "item" extra. Photos come from a media picker after a
 * permission request. They are kept in mList, shown in a horizontal list and opened in a
 * full-screen viewer on tap. The list is also joined into the imgs string, and the first path of
 * the latest pick is kept in imgPath. Saving checks that no field is blank, writes everything to
 * the opened model or a new one, posts a ShuaXin event and closes the screen.
 */
package one.day.sightseeing.activty;

import android.Manifest;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.live.lib.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.quexin.pickmedialib.MediaModel;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.PickerMediaParameter;
import com.quexin.pickmedialib.PickerMediaResult;

import image.preview.core.ImageViewer;

import java.util.ArrayList;
import java.util.List;

import one.day.sightseeing.adapter.StringImageAdapter;
import one.day.sightseeing.ad.AdBaseActivity;
import one.day.sightseeing.util.ImageListParser;
import one.day.sightseeing.util.PermissionHelper;
import one.day.sightseeing.entity.LogModel;
import one.day.sightseeing.entity.ShuaXin;

import org.greenrobot.eventbus.EventBus;

public class TianJiaActivity extends AdBaseActivity {



    @BindView(com.akwlyapp.akwly.R.id.finish_btn)
    QMUIAlphaImageButton finish_btn;
    @BindView(com.akwlyapp.akwly.R.id.zhaopian_bg)
    ImageView zhaopian_bg;
    @BindView(com.akwlyapp.akwly.R.id.tjzp)
    ConstraintLayout tjzp;
    @BindView(com.akwlyapp.akwly.R.id.rv)
    RecyclerView rv;
    @BindView(com.akwlyapp.akwly.R.id.tianjia_bg)
    EditText tianjia_bg;
    @BindView(com.akwlyapp.akwly.R.id.yifu_bg)
    EditText yifu_bg;
    @BindView(com.akwlyapp.akwly.R.id.kuzi_bg)
    EditText kuzi_bg;
    @BindView(com.akwlyapp.akwly.R.id.chepiao_bg)
    EditText chepiao_bg;
    @BindView(com.akwlyapp.akwly.R.id.qita_bg)
    EditText qita_bg;
    @BindView(com.akwlyapp.akwly.R.id.baocun)
    QMUIAlphaTextView baocun;
    private StringImageAdapter imageAdapter;
    /**
     * imgs is the joined form of mList and imgPath is the first path of the latest pick; both stay
     * null until a pick or an opened log sets them, and they are saved as they are.
     */
    private String imgPath, title1, title2, title3, title4, title5,imgs;
    /**
     * Backs both the adapter and the image viewer; each pick is appended to it and never replaces
     * earlier photos.
     */
    private List<String> mList=new ArrayList<>();
    /**
     * Non-null when editing, and saveLog then writes into this same object instead of creating a
     * new one.
     */
    private LogModel openedLog;

    private ActivityResultLauncher<PickerMediaParameter> pickLauncher;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_tian_jia;
    }

    @Override
    protected void initData() {

        finish_btn.setOnClickListener(view -> onBackClicked(view));

        rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        imageAdapter = new StringImageAdapter();
        rv.setAdapter(imageAdapter);

        // The viewer gets mList and starts at the tapped position, which lines up because the
        // adapter is always given mList.
        imageAdapter.setOnItemClickListener((baseAdapter, view, position) -> {
            ImageViewer viewer = ImageViewer.getInstance();
            viewer.setContext(TianJiaActivity.this.activity);
            viewer.setIndex(position);
            viewer.setImageList(mList);
            viewer.setShowDownloadButton(true);
            viewer.start();
        });

        // registerForActivityResult must run before the activity reaches STARTED, so this
        // registration relies on initData being called during creation.
        pickLauncher = registerForActivityResult(new PickerMediaContract(), this::onPickResult);
        baocun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveLog();
            }
        });
        tjzp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionHelper.requestPermission(activity, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        PickerMediaParameter parameter = new PickerMediaParameter();
                        parameter.selectPicture();
                        // The cap of 9 applies to each pick; because results are appended to
                        // mList, the total can pass 9 over several picks.
                        parameter.setMaxCount(9);
                        pickLauncher.launch(parameter);
                    }
                }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            }
        });
        openedLog = (LogModel) getIntent().getSerializableExtra("item");
        if(openedLog!=null){
            tianjia_bg.setText(openedLog.getTitle1());
            yifu_bg.setText(openedLog.getTitle2());
            kuzi_bg.setText(openedLog.getTitle3());
            chepiao_bg.setText(openedLog.getTitle4());
            qita_bg.setText(openedLog.getTitle5());
            String img = openedLog.getImgs();
            // When the stored imgs is null, imgs, imgPath and the photo list stay empty, so a
            // later save without a new pick writes null for both.
            if(img!=null) {
                imgs = img;
                imgPath = openedLog.getImg();
                // parse turns the stored string back into paths, and the list it returns becomes
                // the shared mList that later picks append to.
                mList = ImageListParser.parse(img);
                imageAdapter.setList(mList);
            }
        }
    }

    private void onPickResult(PickerMediaResult result) {
        // A cancelled pick changes nothing.
        if (result.isPicked()) {
            // Only this pick's first path is kept; for example, picking b and c after a gives
            // mList [a, b, c] and imgPath b.
            imgPath = result.getResultData().get(0).getPath();
            for (MediaModel media : result.getResultData()) {
                mList.add(media.getPath());
            }
            // imgs is rebuilt from the whole list each time, so it stays in step with mList.
            imgs= ImageListParser.join(mList);
            imageAdapter.setList(mList);
            imageAdapter.notifyDataSetChanged();
        }
    }

    private void saveLog() {
        title1 = tianjia_bg.getText().toString();
        title2 = yifu_bg.getText().toString();
        title3 = kuzi_bg.getText().toString();
        title4 = chepiao_bg.getText().toString();
        title5 = qita_bg.getText().toString();

        // Every field must contain a non-space character; one blank field blocks the save and
        // shows the tip anchored at the first field.
        if (title1.trim().isEmpty() || title2.trim().isEmpty() || title3.trim().isEmpty() || title4.trim().isEmpty() || title5.trim().isEmpty()) {
            showTipDialogDelayed(tianjia_bg, "请输入内容！");
        } else {
            LogModel logModel = openedLog != null ? openedLog : new LogModel();
            logModel.setImgs(imgs);
            logModel.setImg(imgPath);
            logModel.setTitle1(title1);
            logModel.setTitle2(title2);
            logModel.setTitle3(title3);
            logModel.setTitle4(title4);
            logModel.setTitle5(title5);
            // Photos are not checked, so an entry can be saved without any.
            logModel.save();
            // The event is posted only after save returns, so any subscriber that reloads sees the
            // stored values.
            EventBus.getDefault().post(new ShuaXin());
            Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void onBackClicked(View view) {
        finish();
    }
}
