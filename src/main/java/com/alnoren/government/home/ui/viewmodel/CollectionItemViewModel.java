/*
 * Turns one collection entry into a list row whose countDownText follows its sale window. On
 * construction, countDown compares the current time with the entry's presale and sale times and
 * either sets fixed text or starts a one-second CountDownTimer that rewrites the text through
 * generateTime. The timer lives in this object, so the owner must call cancelCountDown when it
 * drops the row; HomeViewModel does so before replacing its list.
 */
package com.alnoren.government.home.ui.viewmodel;

import android.os.CountDownTimer;

import androidx.databinding.ObservableField;

import com.alnoren.government.home.bean.HomePageBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import me.goldze.mvvmhabit.base.ItemViewModel;

import unnamed.AppRouter;
import unnamed.BindingAction;
import unnamed.BindingCommand;

public class CollectionItemViewModel extends ItemViewModel<HomeViewModel> {
    /**
     * 藏品信息
     */
    public ObservableField<HomePageBean.ListBean> collectionBean = new ObservableField<>();
    /**
     * Starts empty; countDown sets it directly in the fixed-text branches and on each timer tick
     * otherwise.
     */
    public ObservableField<String> countDownText = new ObservableField<>("");

    /**
     * At most one timer per row; null when no countdown runs, after it finished, or after it was
     * cancelled.
     */
    private CountDownTimer countDownTimer;

    public CollectionItemViewModel(HomeViewModel viewModel, HomePageBean.ListBean bean) {
        super(viewModel);
        collectionBean.set(bean);
        countDown();
    }


    public BindingCommand detailCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            AppRouter.routeCollectionDetail(collectionBean.get().getId());
        }
    });

    /** Stops the countdown of an item that the list no longer shows. */
    public void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void countDown() {
        // Clears any earlier timer so a repeated call never leaves two timers writing the same
        // text.
        cancelCountDown();
        long currentTime = System.currentTimeMillis();//当前
        // Comparisons use getRealStartTime, while the displayed waiting text quotes getStartTime.
        long startTime = getStringToDate(collectionBean.get().getRealStartTime());//开始
        long endTime = getStringToDate(collectionBean.get().getEndTime());//结束

        /**
         * 状态 预售期间  当前时间小于预售开始时间
         * */
        if (currentTime < getStringToDate(collectionBean.get().getPresaleStartTime())) {
            countDownText.set("敬请期待 " +collectionBean.get().getStartTime() + "开售");
        }
        /**
         * 状态 预售中  当前时间大于预售开始时间    小于预售结束时间
         * */
        else if (currentTime > getStringToDate(collectionBean.get().getPresaleStartTime())
                && currentTime < getStringToDate(collectionBean.get().getPresaleEndTime())) {
            //求到预售结束时间
            countDownTimer = new CountDownTimer(getStringToDate(collectionBean.get().getPresaleEndTime()) - currentTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    countDownText.set("预售中 " + generateTime(millisUntilFinished));
                }

                @Override
                public void onFinish() {
                    //预售结束状态
                    countDownTimer = null;
                    // When the presale countdown ends the row shows the waiting text; it does not
                    // move on to the selling countdown, since countDown runs only from the
                    // constructor.
                    countDownText.set("敬请期待 " +collectionBean.get().getStartTime() + "开售");
                }
            };
            //开始倒计时
            countDownTimer.start();
        }
        /**
         * 敬请期待
         * */
        else if (currentTime > getStringToDate(collectionBean.get().getPresaleEndTime())
                && currentTime < startTime) {
            countDownText.set("敬请期待 " +collectionBean.get().getStartTime() + "开售");
        }
        /**
         * 进行中
         *
         * */
        else if (currentTime > getStringToDate(collectionBean.get().getPresaleEndTime())
                && currentTime < endTime && currentTime > startTime) {
            // Counts down to endTime; with 90 seconds left, the first tick reads 01 : 30 after the
            // prefix, then 01 : 29 and so on.
            countDownTimer = new CountDownTimer(endTime - currentTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    countDownText.set("进行中 " + generateTime(millisUntilFinished));
                }

                @Override
                public void onFinish() {
                    //售罄状态
                    countDownTimer = null;
                    countDownText.set("已售罄");
                }
            };
            countDownTimer.start();
        }
        /**
         * 已销售完   当前时间大于结束时间
         * */
        else {
            // Reached after the end time, and also when the current time equals a boundary time
            // exactly, since every branch uses strict comparisons.
            countDownText.set("已售罄");
        }
    }

    public static String generateTime(long time) {
        int totalSeconds = (int) (time / 1000);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        int days = totalSeconds / (24 * 3600);

        // Three formats by size: 90061000 ms is 1 day 1 h 1 min 1 s and prints the day count
        // before 01 : 01 : 01; 3725000 ms prints 01 : 02 : 05; 125000 ms prints 02 : 05.
        if (days > 0) {
            //超过一天
            int remainCalcTime = totalSeconds - (days * 24 * 3600);
            int h = remainCalcTime / 3600;
            int m = (remainCalcTime - h * 3600) / 60;
            int s = remainCalcTime - h * 3600 - m * 60;
            return String.format("%d天 %02d : %02d : %02d", days, h, m, s);
        } else if (hours > 0) {
            return String.format("%02d : %02d : %02d", hours, minutes, seconds);
        } else {
            return String.format("%02d : %02d", minutes, seconds);
        }
    }

    public static long getStringToDate(String dateString) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // If parsing fails this Date is returned, the moment of the call, so a bad string compares
        // as roughly now.
        Date date = new Date();
        try {
            date = dateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }
}
