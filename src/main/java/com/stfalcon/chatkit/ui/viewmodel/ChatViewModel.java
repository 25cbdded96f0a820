package com.stfalcon.chatkit.ui.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.galvirio.nft.common.CommonOrderRepository;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.lifecycle.ResponseObserver;

import unnamed.BindingCommand;
import unnamed.Comment;
import unnamed.Message;
import unnamed.MessageBean;

/**
 * The chat screen's model: loads the conversation with user h (0 = customer service) and turns a
 * picked picture into an uploaded image, posted to i for ChatActivity to send.
 */
public class ChatViewModel extends BaseViewModel<com.stfalcon.chatkit.ChatRepository> {

    /** The other user of the conversation; ChatActivity sets it from the route's userId. */
    public long h;

    /** The last picked and uploaded image. */
    public MutableLiveData<Message.ImageInfo> i = new MutableLiveData<>();

    //相册
    public BindingCommand albumCommand = new BindingCommand(() -> PictureSelector.create(getActivity())
            .openSystemGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .forSystemResultActivity(new PickListener()));

    //拍照
    public BindingCommand cameraCommand = new BindingCommand(() -> PictureSelector.create(getActivity())
            .openCamera(SelectMimeType.ofImage())
            .forResultActivity(new PickListener()));

    public ChatViewModel(@NonNull Application application) {
        super(application, com.stfalcon.chatkit.ChatRepository.getInstance());
    }

    public void loadData(ResponseObserver<List<Comment>> observer) {
        model.getChatHistory(h).observe(getLifecycleProvider(), observer);
    }

    public void loadCustomData(ResponseObserver<List<MessageBean>> observer) {
        model.getCustomChat().observe(getLifecycleProvider(), observer);
    }

    /** Uploads the picked file; its URL becomes the value of i. */
    void upload(File file) {
        showDialog();
        CommonOrderRepository.getInstance().postSingleImageUpload(file).observe(getLifecycleProvider(), new ResponseObserver<String>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                dismissDialog();
            }

            @Override
            public void onChanged(String url) {
                dismissDialog();
                if (!TextUtils.isEmpty(url)) {
                    i.setValue(new Message.ImageInfo(url));
                }
            }
        });
    }

    /** Uploads the first picked picture; cancelling sends nothing. */
    private final class PickListener implements OnResultCallbackListener<LocalMedia> {
        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            if (result.size() > 0) {
                upload(new File(result.get(0).getRealPath()));
            }
        }

        @Override
        public void onCancel() {
        }
    }
}
