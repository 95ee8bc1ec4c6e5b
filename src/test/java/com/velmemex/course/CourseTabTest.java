/*
 * Opens the Course tab after a real login and checks, from the tab's texts in order, which
 * courses, teacher line and chapter rows show for the selected class and course. Tapping another
 * course reloads the teacher and chapters. Choosing a class in the top bar's pop-up reloads the
 * whole tab; with five courses the tab gains a more-courses entry. That entry leads to the full
 * list, where a choice closes the screen and selects the course.
 */
package com.velmemex.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;

import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.databinding.FragmentCourseBinding;
import com.velmemex.course.fragment.CourseDetailFragment;
import com.velmemex.course.fragment.MoreCourseFragment;
import com.velmemex.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.goldze.mvvmhabit.base.ContainerActivity;

/** The Course tab: the class's courses, the selected course's teacher and chapters, more courses, class switch. */
@RunWith(RobolectricTestRunner.class)
public class CourseTabTest extends CourseTestSupport {

    @Test
    public void theClassCoursesShowWithTheSelectedCourseTeacherAndChapters() {
        MainActivity main = logIn();
        View tab = courseTab(main);
        waitFor(() -> texts(tab).contains("讲师：张老师"));
        // Each row gives a section's status before its title and then only the labels it has: the
        // second section has practice but no lecture.
        assertTrue(texts(tab).startsWith("基础护理学\n内科护理学\n讲师：张老师\n生命体征、护理程序等护士资格考试必考内容。\n"
                + "第一章 护理学基础\n未学习\n护理程序\n讲义\n练习\n未学习\n护理评估\n练习\n"));
        FragmentCourseBinding binding = DataBindingUtil.getBinding(tab);
        // With two courses the more-courses icon stays hidden, and the login has stored the
        // default definition.
        assertEquals(View.GONE, binding.moreCourseIcon.getVisibility());
        assertEquals("标清", UserInfoUtils.getDefinition());

        tap(tab, "讲师：张老师");
        ContainerActivity detail = container(main, CourseDetailFragment.class);
        assertTrue(texts(content(detail)).contains("基础护理学\n课程介绍\n生命体征、护理程序等护士资格考试必考内容。\n讲师介绍\n"
                + "张老师\n简介\n主任护师，从事护理教学二十年。"));

        tap(tab, "内科护理学");
        // Selecting the other course swaps both the chapters and the teacher line.
        waitFor(() -> texts(tab).contains("第一章 呼吸系统疾病\n未学习\n肺炎\n练习") && texts(tab).contains("讲师：李老师"));
    }

    @Test
    public void anotherClassReloadsTheTabAndMoreThanFourCoursesGoToTheCourseList() {
        MainActivity main = logIn();
        View tab = courseTab(main);
        main.findViewById(com.velmemex.main.R.id.top_bar_right_layout).performClick();
        ListView classes = shadowOf(app()).getLatestPopupWindow().getContentView()
                .findViewById(com.velmemex.main.R.id.class_pop_window_list);
        // Item 1 is the second class in the pop-up's list.
        shadowOf(classes).performItemClick(1);
        waitFor(() -> texts(tab).contains("第一章 药物代谢") && texts(tab).contains("讲师：赵老师"));
        // The five courses are followed by the more-courses label.
        assertTrue(texts(tab).startsWith("药理学\n药剂学\n药物化学\n药事管理\n中药学\n更多课程\n讲师：赵老师\n"));

        FragmentCourseBinding binding = DataBindingUtil.getBinding(tab);
        binding.moreCourseIcon.performClick();
        ContainerActivity more = container(main, MoreCourseFragment.class);
        assertEquals("药理学\n药剂学\n药物化学\n药事管理\n中药学\n", texts(more.findViewById(R.id.more_chapter_recycler)));
        tap(content(more), "中药学");
        // Choosing a course closes the list at once, and the tab shows that course, which has no
        // chapters and so no teacher line.
        assertTrue(more.isFinishing());
        waitFor(() -> texts(tab).contains("该课程还没有章节") && !texts(tab).contains("讲师"));
    }
}
