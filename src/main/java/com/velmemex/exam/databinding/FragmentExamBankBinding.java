/*
 * Declares the typed handle for the exam bank fragment layout: four icon image views, a
 * SmartRefreshLayout, a RecyclerView and the bound ExamBankViewModel. All static inflate and bind
 * methods resolve to the fragment_exam_bank resource, and the overloads without a component supply
 * DataBindingUtil's default one.
 */
package com.velmemex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmemex.exam.R;
import com.velmemex.exam.viewModel.ExamBankViewModel;

/**
 * Each view field is final and set once by the constructor, so callers can hold the references for
 * the binding's lifetime.
 */
public abstract class FragmentExamBankBinding extends ViewDataBinding {
    @NonNull
    public final ImageView examBankChapterIcon;
    @NonNull
    public final ImageView examBankMockExamIcon;
    @NonNull
    public final RecyclerView examBankPracticeList;
    @NonNull
    public final ImageView examBankRealExamIcon;
    @NonNull
    public final SmartRefreshLayout examBankRefreshLayout;
    @NonNull
    public final ImageView examBankWrongQuestionsIcon;
    @Bindable
    protected ExamBankViewModel mExamBankViewModel;

    protected FragmentExamBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView examBankChapterIcon, ImageView examBankMockExamIcon,
            RecyclerView examBankPracticeList, ImageView examBankRealExamIcon,
            SmartRefreshLayout examBankRefreshLayout, ImageView examBankWrongQuestionsIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.examBankChapterIcon = examBankChapterIcon;
        this.examBankMockExamIcon = examBankMockExamIcon;
        this.examBankPracticeList = examBankPracticeList;
        this.examBankRealExamIcon = examBankRealExamIcon;
        this.examBankRefreshLayout = examBankRefreshLayout;
        this.examBankWrongQuestionsIcon = examBankWrongQuestionsIcon;
    }

    /**
     * Abstract, so the subclass decides how a new model reaches the views.
     */
    public abstract void setExamBankViewModel(@Nullable ExamBankViewModel examBankViewModel);

    @Nullable
    public ExamBankViewModel getExamBankViewModel() {
        return mExamBankViewModel;
    }

    @NonNull
    public static FragmentExamBankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root at once; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentExamBankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ((FragmentExamBankBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.fragment_exam_bank, root, attachToRoot, component)));
    }

    @NonNull
    public static FragmentExamBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentExamBankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent, so the returned root is detached.
        return ((FragmentExamBankBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.fragment_exam_bank, null, false, component)));
    }

    public static FragmentExamBankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentExamBankBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view inflated from fragment_exam_bank.
        return (FragmentExamBankBinding) bind(component, view, R.layout.fragment_exam_bank);
    }
}
