// Stand-in for the Alipay SDK's device-report result (billing is not rebuilt): a plain holder that starts unsuccessful.
package com.alipay.tscenter.biz.rpc.report.general.model;

public class DataReportResult {
    public boolean success;
    public String resultCode;
}
