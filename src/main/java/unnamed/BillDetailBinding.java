/*
 * Binds a BillDetailViewModel to a layout of ten text views, an avatar image and a clickable row,
 * and the text views work in both directions. Eleven ObservableField<String> properties each get a
 * local field id 0–10 and a dirty bit with the same number; bit 11 marks a new view model and bit
 * 12 a full invalidation. Field callbacks and setViewModel only set bits and request a rebind.
 * executeBindings later takes and clears the bits under the object lock, re-reads only the
 * affected fields, re-registers them and pushes their values into the views. In the other
 * direction, ten inverse listeners copy a view's changed text back into its field.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnoren.government.merchant.BR;

/**
 * The base class holds mViewModel and the rebind machinery. This class adds the views, the
 * dirty-bit bookkeeping and the two-way text listeners.
 */
public class BillDetailBinding extends BaseBillDetailBinding {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings resolves only this
     * layout's own views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null, so only tagged views fill the bindings array that the private constructor unpacks.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Slot 0 of the bindings array. It receives no value from the view model and is kept so its
     * tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // views
    @NonNull
    private final android.widget.TextView tvTitle;
    @NonNull
    private final android.widget.TextView tvPayType;
    /**
     * Shows the string held in viewModel.img through ImageBindingAdapter.setImageUri. It is
     * refreshed when bit 10, 11 or 12 is set.
     */
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView ivAvatar;
    /**
     * Click target for viewModel.serviceCommand. That command is a plain field, not an observable,
     * so it is rebound only when the view model is replaced or everything is invalidated.
     */
    @NonNull
    private final android.widget.LinearLayout llClickArea;
    @NonNull
    private final android.widget.TextView tvIncome;
    @NonNull
    private final android.widget.TextView tvUsedNum;
    @NonNull
    private final android.widget.TextView tvDes;
    @NonNull
    private final android.widget.TextView tvOrderAmt;
    @NonNull
    private final android.widget.TextView tvPlatIncome;
    @NonNull
    private final android.widget.TextView tvTaxAmt;
    /**
     * Displays viewModel.useTime, which is tracked by dirty bit 0, and its inverse listener writes
     * back into useTime.
     */
    @NonNull
    private final android.widget.TextView tvPayTime;
    /**
     * Displays viewModel.payTime, which is tracked by dirty bit 4, and its inverse listener writes
     * back into payTime.
     */
    @NonNull
    private final android.widget.TextView tvUseTime;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener titleWatcher = new androidx.databinding.InverseBindingListener() {
        // Runs when tvTitle's text changes and copies that text into viewModel.name, the same
        // field that bit 7 pushes into tvTitle. mViewModel is read once into a local, so a
        // concurrent setViewModel cannot swap it between the null check and the write. If either
        // the view model or its name field is null, the new text is dropped silently. When set()
        // changes the value, ObservableField notifies its observers, so onChangeViewModelTitle
        // sets bit 7 and a rebind is scheduled.
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextBindingAdapter.getTextString(tvTitle);
            // localize variables for thread safety
            // viewModel.name
            androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.alnoren.government.merchant.ui.viewmodel.BillDetailViewModel viewModel = mViewModel;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelName = viewModel.name;

                // A null field means there is nothing to write into, and the change is ignored
                // rather than throwing.
                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {

                    viewModelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as titleWatcher: tvPayType's text goes into viewModel.payTypeText (bit 8), and
     * it is dropped when the view model or the field is null.
     */
    private androidx.databinding.InverseBindingListener payTypeWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.payTypeText.get()
            //         is viewModel.payTypeText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextBindingAdapter.getTextString(tvPayType);
            // localize variables for thread safety
            // viewModel.payTypeText
            androidx.databinding.ObservableField<java.lang.String> viewModelPayTypeText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.alnoren.government.merchant.ui.viewmodel.BillDetailViewModel viewModel = mViewModel;
            // viewModel.payTypeText != null
            boolean viewModelPayTypeTextJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPayTypeText = viewModel.payTypeText;

                viewModelPayTypeTextJavaLangObjectNull = (viewModelPayTypeText) != (null);
                if (viewModelPayTypeTextJavaLangObjectNull) {

                    viewModelPayTypeText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * tvIncome's text goes into viewModel.merchantIncome (bit 6), with the same null guards as
     * titleWatcher.
     */
    private androidx.databinding.InverseBindingListener incomeWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.merchantIncome.get()
            //         is viewModel.merchantIncome.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextBindingAdapter.getTextString(tvIncome);
            // localize variables for thread safety
            // viewModel.merchantIncome
            androidx.databinding.ObservableField<java.lang.String> viewModelMerchantIncome = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.alnoren.government.merchant.ui.viewmodel.BillDetailViewModel viewModel = mViewModel;
            // viewModel.merchantIncome != null
            boolean viewModelMerchantIncomeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMerchantIncome = viewModel.merchantIncome;

                viewModelMerchantIncomeJavaLangObjectNull = (viewModelMerchantIncome) != (null);
                if (viewModelMerchantIncomeJavaLangObjectNull) {

                    viewModelMerchantIncome.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * tvUsedNum's text goes into viewModel.usedCount (bit 2). The locals are declared in a
     * different order than in the other listeners, but the checks run in the same sequence.
     */
    private androidx.databinding.InverseBindingListener usedNumWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.usedCount.get()
            //         is viewModel.usedCount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextBindingAdapter.getTextString(tvUsedNum);
            // localize variables for thread safety
            // viewModel.usedCount != null
            boolean viewModelUsedCountJavaLangObjectNull = false;
            // viewModel
            com.alnoren.government.merchant.ui.viewmodel.BillDetailViewModel viewModel = mViewModel;
            // viewModel.usedCount
            androidx.databinding.ObservableField<java.lang.String> viewModelUsedCount = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUsedCount = viewModel.usedCount;

                viewModelUsedCountJavaLangObjectNull = (viewModelUsedCount) != (null);
                if (viewModelUsedCountJavaLangObjectNull) {

                    viewModelUsedCount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * tvDes's text goes into viewModel.introTitle (bit 5), and it is ignored when the view model
     * or the field is null.
     */
    private androidx.databinding.InverseBindingListener desWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.introTitle.get()
            //         is viewModel.introTitle.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextBindingAdapter.getTextString(tvDes);
            // localize variables for thread safety
            // viewModel.introTitle
            androidx.databinding.ObservableField<java.lang.String> viewModelIntroTitle = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.alnoren.government.merchant.ui.viewmodel.BillDetailViewModel viewModel = mViewModel;
            // viewModel.introTitle != null
            boolean viewModelIntroTitleJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelIntroTitle = viewModel.introTitle;

                viewModelIntroTitleJavaLangObjectNull = (viewModelIntroTitle) != (null);
                if (viewModelIntroTitleJavaLangObjectNull) {

                    viewModelIntroTitle.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * tvOrderAmt's text goes into viewModel.orderAmount (bit 3), with the same two null guards.
     */
    private androidx.databinding.InverseBindingListener orderAmtWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.orderAmount.get()
            //         is viewModel.orderAmount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextBindingAdapter.getTextString(tvOrderAmt);
            // localize variables for thread safety
            // viewModel.orderAmount != null
            boolean viewModelOrderAmountJavaLangObjectNull = false;
            // viewModel.orderAmount
            androidx.databinding.ObservableField<java.lang.String> viewModelOrderAmount = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.alnoren.government.merchant.ui.viewmodel.BillDetailViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelOrderAmount = viewModel.orderAmount;

                viewModelOrderAmountJavaLangObjectNull = (viewModelOrderAmount) != (null);
                if (viewModelOrderAmountJavaLangObjectNull) {

                    viewModelOrderAmount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * tvPlatIncome's text goes into viewModel.platIncome (bit 1), with the same two null guards.
     */
    private androidx.databinding.InverseBindingListener platIncomeWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.platIncome.get()
            //         is viewModel.platIncome.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextBindingAdapter.getTextString(tvPlatIncome);
            // localize variables for thread safety
            // viewModel.platIncome
            androidx.databinding.ObservableField<java.lang.String> viewModelPlatIncome = null;
            // viewModel
            com.alnoren.government.merchant.ui.viewmodel.BillDetailViewModel viewModel = mViewModel;
            // viewModel.platIncome != null
            boolean viewModelPlatIncomeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPlatIncome = viewModel.platIncome;

                viewModelPlatIncomeJavaLangObjectNull = (viewModelPlatIncome) != (null);
                if (viewModelPlatIncomeJavaLangObjectNull) {

                    viewModelPlatIncome.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * tvTaxAmt's text goes into viewModel.taxAmount (bit 9), with the same two null guards.
     */
    private androidx.databinding.InverseBindingListener taxAmtWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.taxAmount.get()
            //         is viewModel.taxAmount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextBindingAdapter.getTextString(tvTaxAmt);
            // localize variables for thread safety
            // viewModel.taxAmount != null
            boolean viewModelTaxAmountJavaLangObjectNull = false;
            // viewModel.taxAmount
            androidx.databinding.ObservableField<java.lang.String> viewModelTaxAmount = null;
            // viewModel
            com.alnoren.government.merchant.ui.viewmodel.BillDetailViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTaxAmount = viewModel.taxAmount;

                viewModelTaxAmountJavaLangObjectNull = (viewModelTaxAmount) != (null);
                if (viewModelTaxAmountJavaLangObjectNull) {

                    viewModelTaxAmount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * tvPayTime is paired with viewModel.useTime in both directions: executeBindings shows useTime
     * there under bit 0, and this listener writes the text back into useTime.
     */
    private androidx.databinding.InverseBindingListener payTimeWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.useTime.get()
            //         is viewModel.useTime.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextBindingAdapter.getTextString(tvPayTime);
            // localize variables for thread safety
            // viewModel
            com.alnoren.government.merchant.ui.viewmodel.BillDetailViewModel viewModel = mViewModel;
            // viewModel.useTime != null
            boolean viewModelUseTimeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.useTime
            androidx.databinding.ObservableField<java.lang.String> viewModelUseTime = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUseTime = viewModel.useTime;

                viewModelUseTimeJavaLangObjectNull = (viewModelUseTime) != (null);
                if (viewModelUseTimeJavaLangObjectNull) {

                    viewModelUseTime.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * tvUseTime is paired with viewModel.payTime in both directions: bit 4 drives its text, and
     * this listener writes the text back into payTime.
     */
    private androidx.databinding.InverseBindingListener useTimeWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.payTime.get()
            //         is viewModel.payTime.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextBindingAdapter.getTextString(tvUseTime);
            // localize variables for thread safety
            // viewModel.payTime != null
            boolean viewModelPayTimeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.payTime
            androidx.databinding.ObservableField<java.lang.String> viewModelPayTime = null;
            // viewModel
            com.alnoren.government.merchant.ui.viewmodel.BillDetailViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPayTime = viewModel.payTime;

                viewModelPayTimeJavaLangObjectNull = (viewModelPayTime) != (null);
                if (viewModelPayTimeJavaLangObjectNull) {

                    viewModelPayTime.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Public entry point. mapBindings walks the inflated root and fills a 13-slot array (the root
     * plus twelve bound views), then the private constructor unpacks it.
     */
    public BillDetailBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Slot layout: 0 root, 1 tvTitle, 2–9 tvIncome through tvUseTime, 10 tvPayType, 11 ivAvatar,
     * 12 llClickArea. Each cast throws ClassCastException if the layout's view type at that slot
     * changes.
     */
    private BillDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable local fields the base tracks, matching ids 0–10 in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 11
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the marker tag through which mapBindings located that view.
        this.rootLayout.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvPayType = (android.widget.TextView) bindings[10];
        this.tvPayType.setTag(null);
        this.ivAvatar = (com.google.android.material.imageview.ShapeableImageView) bindings[11];
        this.ivAvatar.setTag(null);
        this.llClickArea = (android.widget.LinearLayout) bindings[12];
        this.llClickArea.setTag(null);
        this.tvIncome = (android.widget.TextView) bindings[2];
        this.tvIncome.setTag(null);
        this.tvUsedNum = (android.widget.TextView) bindings[3];
        this.tvUsedNum.setTag(null);
        this.tvDes = (android.widget.TextView) bindings[4];
        this.tvDes.setTag(null);
        this.tvOrderAmt = (android.widget.TextView) bindings[5];
        this.tvOrderAmt.setTag(null);
        this.tvPlatIncome = (android.widget.TextView) bindings[6];
        this.tvPlatIncome.setTag(null);
        this.tvTaxAmt = (android.widget.TextView) bindings[7];
        this.tvTaxAmt.setTag(null);
        this.tvPayTime = (android.widget.TextView) bindings[8];
        this.tvPayTime.setTag(null);
        this.tvUseTime = (android.widget.TextView) bindings[9];
        this.tvUseTime.setTag(null);
        // Attaches this binding to the root view so that the binding can later be looked up from
        // the view.
        setRootTag(root);
        // Must run last, after every view field is assigned. It replaces the all-ones initial
        // flags with bit 12 and requests the first pass, which reads every field and installs the
        // text listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 12 alone is enough because every mask in
                // executeBindings includes 0x1000, so all fields are re-read and all ten listeners
                // are attached again.
                mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings; the views are not updated inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including bit 11 or bit 12 alone. The read takes the same
        // lock that every writer of mDirtyFlags uses.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id returns false to show
        // the value was not consumed. A non-null object of another type fails the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.alnoren.government.merchant.ui.viewmodel.BillDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alnoren.government.merchant.ui.viewmodel.BillDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view model is stored before bit 11 is set under the lock, so the pass that sees
            // the bit also sees the new instance. Every field mask includes 0x800, so all eleven
            // fields and serviceCommand are re-read, and their registrations move to the new view
            // model's ObservableFields.
            mDirtyFlags |= 0x800L;
        }
        // Observers of this binding's own viewModel property are told first, then the pass that
        // consumes bit 11 is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, so case N must
        // stay in step with registration N and dirty bit N. For example, case 9 is taxAmount,
        // which sets 0x200.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUseTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPlatIncome((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUsedNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelOrderAmt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPayTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIncome((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelPayType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelTaxAmt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Unknown ids report no change, so no rebind follows.
        return false;
    }
    /**
     * Marks bit 0 only for whole-object notifications. ObservableField.set notifies with BR._all,
     * so every effective set() of useTime lands here. Returning true makes the base schedule a
     * rebind; any other fieldId is ignored.
     */
    private boolean onChangeViewModelUseTime(androidx.databinding.ObservableField<java.lang.String> ViewModelUseTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 for platIncome, under the same BR._all rule.
     */
    private boolean onChangeViewModelPlatIncome(androidx.databinding.ObservableField<java.lang.String> ViewModelPlatIncome, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 for the field registered as id 2, which is viewModel.usedCount.
     */
    private boolean onChangeViewModelUsedNum(androidx.databinding.ObservableField<java.lang.String> ViewModelUsedNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 for orderAmount. The next pass re-reads it and rewrites tvOrderAmt.
     */
    private boolean onChangeViewModelOrderAmt(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderAmt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 for payTime, whose value is shown in tvUseTime.
     */
    private boolean onChangeViewModelPayTime(androidx.databinding.ObservableField<java.lang.String> ViewModelPayTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 for introTitle, shown in tvDes.
     */
    private boolean onChangeViewModelDes(androidx.databinding.ObservableField<java.lang.String> ViewModelDes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 for merchantIncome, shown in tvIncome.
     */
    private boolean onChangeViewModelIncome(androidx.databinding.ObservableField<java.lang.String> ViewModelIncome, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 for name, shown in tvTitle.
     */
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 for payTypeText, shown in tvPayType.
     */
    private boolean onChangeViewModelPayType(androidx.databinding.ObservableField<java.lang.String> ViewModelPayType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 for taxAmount, shown in tvTaxAmt.
     */
    private boolean onChangeViewModelTaxAmt(androidx.databinding.ObservableField<java.lang.String> ViewModelTaxAmt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 for the field registered as id 10, which is read from viewModel.img.
     */
    private boolean onChangeViewModelAvatar(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. Changes that arrive while views are being
        // updated set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null, so a null view model or a null field leaves the matching view
        // text or image set to null and its registration removed.
        java.lang.String viewModelUseTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUseTime = null;
        java.lang.String viewModelPlatIncomeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPlatIncome = null;
        java.lang.String viewModelUsedCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUsedCount = null;
        BindingCommand viewModelServiceCommand = null;
        java.lang.String viewModelOrderAmountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrderAmount = null;
        java.lang.String viewModelPayTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPayTime = null;
        java.lang.String viewModelIntroTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIntroTitle = null;
        java.lang.String viewModelMerchantIncomeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMerchantIncome = null;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelPayTypeTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPayTypeText = null;
        java.lang.String viewModelTaxAmountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTaxAmount = null;
        java.lang.String viewModelAvatarGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatar = null;
        // Read once, so the whole pass works on a single view model even if setViewModel runs
        // meanwhile.
        com.alnoren.government.merchant.ui.viewmodel.BillDetailViewModel viewModel = mViewModel;

        // 0x1fff covers bits 0–12, so every known change enters this block.
        if ((dirtyFlags & 0x1fffL) != 0) {
                // Each mask is the field's own bit plus 0x1800 (new view model or full
                // invalidation). Example: a set() on useTime leaves dirtyFlags at 0x1. Then 0x1 &
                // 0x1801 is non-zero and useTime is re-read, while 0x1 & 0x1802 is zero and
                // platIncome is skipped.
                if ((dirtyFlags & 0x1801L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.useTime
                            viewModelUseTime = viewModel.useTime;
                        }
                        // Re-registering id 0 moves the change listener onto whichever useTime
                        // object is current, or drops it when that object is null.
                        updateRegistration(0, viewModelUseTime);


                        if (viewModelUseTime != null) {
                            // read viewModel.useTime.get()
                            viewModelUseTimeGet = viewModelUseTime.get();
                        }
                }
                if ((dirtyFlags & 0x1802L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.platIncome
                            viewModelPlatIncome = viewModel.platIncome;
                        }
                        updateRegistration(1, viewModelPlatIncome);


                        if (viewModelPlatIncome != null) {
                            // read viewModel.platIncome.get()
                            viewModelPlatIncomeGet = viewModelPlatIncome.get();
                        }
                }
                if ((dirtyFlags & 0x1804L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.usedCount
                            viewModelUsedCount = viewModel.usedCount;
                        }
                        updateRegistration(2, viewModelUsedCount);


                        if (viewModelUsedCount != null) {
                            // read viewModel.usedCount.get()
                            viewModelUsedCountGet = viewModelUsedCount.get();
                        }
                }
                // serviceCommand has no bit of its own, so only bit 11 or bit 12 makes it be read
                // again.
                if ((dirtyFlags & 0x1800L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.serviceCommand
                            viewModelServiceCommand = viewModel.serviceCommand;
                        }
                }
                if ((dirtyFlags & 0x1808L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.orderAmount
                            viewModelOrderAmount = viewModel.orderAmount;
                        }
                        updateRegistration(3, viewModelOrderAmount);


                        if (viewModelOrderAmount != null) {
                            // read viewModel.orderAmount.get()
                            viewModelOrderAmountGet = viewModelOrderAmount.get();
                        }
                }
                if ((dirtyFlags & 0x1810L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.payTime
                            viewModelPayTime = viewModel.payTime;
                        }
                        updateRegistration(4, viewModelPayTime);


                        if (viewModelPayTime != null) {
                            // read viewModel.payTime.get()
                            viewModelPayTimeGet = viewModelPayTime.get();
                        }
                }
                if ((dirtyFlags & 0x1820L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.introTitle
                            viewModelIntroTitle = viewModel.introTitle;
                        }
                        updateRegistration(5, viewModelIntroTitle);


                        if (viewModelIntroTitle != null) {
                            // read viewModel.introTitle.get()
                            viewModelIntroTitleGet = viewModelIntroTitle.get();
                        }
                }
                if ((dirtyFlags & 0x1840L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.merchantIncome
                            viewModelMerchantIncome = viewModel.merchantIncome;
                        }
                        updateRegistration(6, viewModelMerchantIncome);


                        if (viewModelMerchantIncome != null) {
                            // read viewModel.merchantIncome.get()
                            viewModelMerchantIncomeGet = viewModelMerchantIncome.get();
                        }
                }
                if ((dirtyFlags & 0x1880L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName = viewModel.name;
                        }
                        updateRegistration(7, viewModelName);


                        if (viewModelName != null) {
                            // read viewModel.name.get()
                            viewModelNameGet = viewModelName.get();
                        }
                }
                if ((dirtyFlags & 0x1900L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.payTypeText
                            viewModelPayTypeText = viewModel.payTypeText;
                        }
                        updateRegistration(8, viewModelPayTypeText);


                        if (viewModelPayTypeText != null) {
                            // read viewModel.payTypeText.get()
                            viewModelPayTypeTextGet = viewModelPayTypeText.get();
                        }
                }
                if ((dirtyFlags & 0x1a00L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.taxAmount
                            viewModelTaxAmount = viewModel.taxAmount;
                        }
                        updateRegistration(9, viewModelTaxAmount);


                        if (viewModelTaxAmount != null) {
                            // read viewModel.taxAmount.get()
                            viewModelTaxAmountGet = viewModelTaxAmount.get();
                        }
                }
                if ((dirtyFlags & 0x1c00L) != 0) {

                        // The avatar slot reads viewModel.img; its registration id and dirty bit
                        // are 10.
                        if (viewModel != null) {
                            // read viewModel.avatar
                            viewModelAvatar = viewModel.img;
                        }
                        updateRegistration(10, viewModelAvatar);


                        if (viewModelAvatar != null) {
                            // read viewModel.avatar.get()
                            viewModelAvatarGet = viewModelAvatar.get();
                        }
                }
        }
        // All view writes follow all reads, and each write is gated by the same mask as the read
        // that produced its value.
        if ((dirtyFlags & 0x1880L) != 0) {

            TextBindingAdapter.setText(this.tvTitle, viewModelNameGet);
        }
        // Only a full invalidation attaches the inverse listeners. A new view model (bit 11) does
        // not need them reattached, because each listener reads mViewModel when it fires.
        if ((dirtyFlags & 0x1000L) != 0) {

            TextBindingAdapter.setTextWatcher(this.tvTitle, null, null, null, titleWatcher);
            TextBindingAdapter.setTextWatcher(this.tvPayType, null, null, null, payTypeWatcher);
            TextBindingAdapter.setTextWatcher(this.tvIncome, null, null, null, incomeWatcher);
            TextBindingAdapter.setTextWatcher(this.tvUsedNum, null, null, null, usedNumWatcher);
            TextBindingAdapter.setTextWatcher(this.tvDes, null, null, null, desWatcher);
            TextBindingAdapter.setTextWatcher(this.tvOrderAmt, null, null, null, orderAmtWatcher);
            TextBindingAdapter.setTextWatcher(this.tvPlatIncome, null, null, null, platIncomeWatcher);
            TextBindingAdapter.setTextWatcher(this.tvTaxAmt, null, null, null, taxAmtWatcher);
            TextBindingAdapter.setTextWatcher(this.tvPayTime, null, null, null, payTimeWatcher);
            TextBindingAdapter.setTextWatcher(this.tvUseTime, null, null, null, useTimeWatcher);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            TextBindingAdapter.setText(this.tvPayType, viewModelPayTypeTextGet);
        }
        // ivAvatar is refreshed when img changes, when the view model is replaced, or when all
        // bindings are invalidated.
        if ((dirtyFlags & 0x1c00L) != 0) {

            ImageBindingAdapter.setImageUri(this.ivAvatar, viewModelAvatarGet, 0, 0, null);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            // Rebinds the click area to the current serviceCommand; a null view model passes a
            // null command.
            CommandBindingAdapter.onClickCommand(this.llClickArea, viewModelServiceCommand, false);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            TextBindingAdapter.setText(this.tvIncome, viewModelMerchantIncomeGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            TextBindingAdapter.setText(this.tvUsedNum, viewModelUsedCountGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            TextBindingAdapter.setText(this.tvDes, viewModelIntroTitleGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            TextBindingAdapter.setText(this.tvOrderAmt, viewModelOrderAmountGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            TextBindingAdapter.setText(this.tvPlatIncome, viewModelPlatIncomeGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            TextBindingAdapter.setText(this.tvTaxAmt, viewModelTaxAmountGet);
        }
        // tvPayTime receives useTime under bit 0.
        if ((dirtyFlags & 0x1801L) != 0) {

            TextBindingAdapter.setText(this.tvPayTime, viewModelUseTimeGet);
        }
        // tvUseTime receives payTime under bit 4.
        if ((dirtyFlags & 0x1810L) != 0) {

            TextBindingAdapter.setText(this.tvUseTime, viewModelPayTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.useTime
        flag 1 (0x2L): viewModel.platIncome
        flag 2 (0x4L): viewModel.usedCount
        flag 3 (0x8L): viewModel.orderAmount
        flag 4 (0x10L): viewModel.payTime
        flag 5 (0x20L): viewModel.introTitle
        flag 6 (0x40L): viewModel.merchantIncome
        flag 7 (0x80L): viewModel.name
        flag 8 (0x100L): viewModel.payTypeText
        flag 9 (0x200L): viewModel.taxAmount
        flag 10 (0x400L): viewModel.avatar
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
