package org.selreza.com.cn.config;

/**
 * app 配置配置类
 *
 *
 */
public class AppConfig {
    /* 系统配置 */
    public static final String SHARENAME = "selreza2015";

}
