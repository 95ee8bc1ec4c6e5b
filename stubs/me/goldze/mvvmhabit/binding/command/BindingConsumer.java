// Stand-in for MVVMHabit's BindingConsumer: an action taking one value.
package me.goldze.mvvmhabit.binding.command;

public interface BindingConsumer<T> {
    void call(T t);
}
