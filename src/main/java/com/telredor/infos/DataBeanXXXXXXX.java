package com.telredor.infos;

/** One welfare goods item of WelfareExchangeInfo. */
public class DataBeanXXXXXXX {
}
