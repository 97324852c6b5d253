// Stand-in for the Chuanglan liveness SDK's detection parameters.
package com.chuanglan.cllc.modle;

public class CLLCParameter {
    private int[] motionList = new int[0];
    private String outputType;
    private String complexity;
    private int time;

    public int[] getMotionList() {
        return motionList;
    }

    public void setMotionList(int[] motionList) {
        this.motionList = motionList;
    }

    public void setOutputType(String outputType) {
        this.outputType = outputType;
    }

    public void setComplexity(String complexity) {
        this.complexity = complexity;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
