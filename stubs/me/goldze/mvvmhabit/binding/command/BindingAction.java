// Stand-in for MVVMHabit's BindingAction: an action with no argument.
package me.goldze.mvvmhabit.binding.command;

public interface BindingAction {
    void call();
}
