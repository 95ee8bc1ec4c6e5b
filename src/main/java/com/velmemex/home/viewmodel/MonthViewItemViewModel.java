/*
 * Backs one month cell in a month picker: it holds the month's label and selected state for
 * binding and passes the label to a listener when the cell is clicked.
 */
package com.velmemex.home.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * description 单月
 */

public class MonthViewItemViewModel extends ItemViewModel {
    public ObservableBoolean isSelect = new ObservableBoolean();
    public ObservableField<String> monthName = new ObservableField<>();

    private MonthSelectedListener selectedListener;

    /**
     * selectedListener must be set before a click, otherwise this throws NullPointerException.
     */
    public BindingCommand onItemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            selectedListener.monthSelected(monthName.get());
        }
    });

    public MonthViewItemViewModel(@NonNull BaseViewModel viewModel, boolean isSelect, String monthName) {
        super(viewModel);
        this.isSelect.set(isSelect);
        this.monthName.set(monthName);
    }

    /**
     * The parameter is named year but receives the cell's monthName.
     */
    public interface MonthSelectedListener {
        void monthSelected(String year);
    }

    public MonthSelectedListener getSelectedListener() {
        return selectedListener;
    }

    public void setSelectedListener(MonthSelectedListener selectedListener) {
        this.selectedListener = selectedListener;
    }
}
