// Stand-in for the Alipay SDK's device-report call (billing is not rebuilt): nothing implements it here, so no report is made.
package com.alipay.tscenter.biz.rpc.report.general;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

public interface a {
    DataReportResult a();
}
