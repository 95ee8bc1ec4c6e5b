/*
 * Rescales every dimension in the default values/dimens.xml for six fixed screen sizes and writes
 * each copy into its own values folder. gen fills six shared static StringBuilders line by line
 * and gets each number from getDimenValue. It then calls checkDir, which fills dirList and creates
 * the folders, and writeContent, which pairs folders with builders by index and passes each to
 * writeFile. gen must run first, since it is what creates the builders.
 */
package com.meldano.educationapp.utils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * 将dimens.xml中的尺寸 按比例配置到各个分辨率文件中
 * dp = px / dpi * 160
 */
public class DimenTool {
    /**
     * Only uiHeight is used, as the divisor of each target height in getDimenValue.
     */
    private static int uiWidth = 720;
    private static int uiHeight = 1280;

    /**
     * Order must match the builders, because writeContent reads entries by index 0 to 5.
     */
    private static List<String> dirList;
    private static StringBuilder hw800_480;
    private static StringBuilder hw854_480;
    private static StringBuilder hw960_540;
    private static StringBuilder hw1184_720;
    private static StringBuilder hw1280_720;
    private static StringBuilder hw1920_1080;

    public static void gen() {
        // Relative path: run from the project root, or FileReader fails and the IOException is
        // only printed.
        File file = new File("./app/src/main/res/values/dimens.xml");

        hw800_480 = new StringBuilder();
        hw854_480 = new StringBuilder();
        hw960_540 = new StringBuilder();
        hw1184_720 = new StringBuilder();
        hw1280_720 = new StringBuilder();
        hw1920_1080 = new StringBuilder();

        BufferedReader reader = null;
        try {
            System.out.println("生成不同分辨率：");
            reader = new BufferedReader(new FileReader(file));
            String tempString = null;
            while ((tempString = reader.readLine()) != null) {
                if (tempString.contains("</dimen>")) {
                    //截取从开头到第一个>为止
                    String start = tempString.substring(0, tempString.indexOf(">") + 1);
                    //从最后一个<之前两位开始，截取之后，
                    String end = tempString.substring(tempString.lastIndexOf("<") - 2);
                    // Cuts out the number between the first '>' and two characters before the
                    // closing tag, so a two-letter unit is assumed: <dimen name="a">10dp</dimen>
                    // gives start <dimen name="a">, result 10 and end dp</dimen>.
                    String result = tempString.substring(tempString.indexOf(">") + 1, tempString.indexOf("</dimen>") - 2);
                    // A non-numeric value throws NumberFormatException, which escapes the
                    // IOException handler, so no files are written.
                    double value = Double.parseDouble(result);
                    System.out.println("start：" + start);

                    // For 10dp the 800 line gets 10*2*(800/1280)/1.5, about 8.33, while the 1280
                    // line stays 10.0.
                    hw800_480.append(start).append(getDimenValue(value, 800, 1.5)).append(end).append("\r\n");
                    hw854_480.append(start).append(getDimenValue(value, 854, 1.5)).append(end).append("\r\n");
                    hw960_540.append(start).append(getDimenValue(value, 960, 1.5)).append(end).append("\r\n");
                    hw1184_720.append(start).append(getDimenValue(value, 1184, 2.0)).append(end).append("\r\n");
                    hw1280_720.append(start).append(getDimenValue(value, 1280, 2.0)).append(end).append("\r\n");
                    hw1920_1080.append(start).append(getDimenValue(value, 1920, 3.0)).append(end).append("\r\n");

                } else {
                    hw800_480.append(tempString).append("");
                    hw854_480.append(tempString).append("");
                    hw960_540.append(tempString).append("");
                    hw1184_720.append(tempString).append("");
                    hw1280_720.append(tempString).append("");
                    hw1920_1080.append(tempString).append("");
                }
            }
            reader.close();

            checkDir();
            writeContent();

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    /**
     * mkdir creates only the last path segment, so res must already exist; otherwise writeFile
     * later prints an IOException.
     */
    private static void checkDir() {
        dirList = new ArrayList<>();
        dirList.add("./app/src/main/res/values-800x480");
        dirList.add("./app/src/main/res/values-854x480");
        dirList.add("./app/src/main/res/values-960x540");
        dirList.add("./app/src/main/res/values-1184x720");
        dirList.add("./app/src/main/res/values-1280x720");
        dirList.add("./app/src/main/res/values-1920x1080");
        for (String dirpath : dirList) {
            File dir = new File(dirpath);
            if (!dir.exists()) {
                dir.mkdir();
            }
        }
    }

    private static void writeContent() {
        String p = dirList.get(0);
        writeFile(p + "/dimens.xml", hw800_480.toString());

        p = dirList.get(1);
        writeFile(p + "/dimens.xml", hw854_480.toString());

        p = dirList.get(2);
        writeFile(p + "/dimens.xml", hw960_540.toString());

        p = dirList.get(3);
        writeFile(p + "/dimens.xml", hw1184_720.toString());

        p = dirList.get(4);
        writeFile(p + "/dimens.xml", hw1280_720.toString());

        p = dirList.get(5);
        writeFile(p + "/dimens.xml", hw1920_1080.toString());
    }

    /**
     * Computes value*2*(dstuiHeight/uiHeight)/targetDensity: the source is taken at density 2,
     * scaled by target height and divided by target density; the height ratio is held as a float.
     */
    private static double getDimenValue(Double dimenValue, int dstuiHeight, Double targetDensity) {
        float scaleX = 1f * dstuiHeight / uiHeight;
        //1、先乘以2个密度
        dimenValue = dimenValue * 2;
        //2、按高度比例缩放
        dimenValue = dimenValue * scaleX;
        //3、除以这个分辨率的密度
        dimenValue = dimenValue / targetDensity;
        return dimenValue;
    }

    /**
     * FileWriter replaces any existing file and println adds one trailing line separator; on
     * IOException nothing is written.
     */
    public static void writeFile(String filepath, String content) {
        PrintWriter out = null;
        try {
            out = new PrintWriter(new BufferedWriter(new FileWriter(filepath)));
            out.println(content);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (out != null) {
            out.close();
        }
    }

    /**
     * Lets the tool run as a plain Java program.
     */
    public static void main(String[] args) {
        gen();
    }
}
