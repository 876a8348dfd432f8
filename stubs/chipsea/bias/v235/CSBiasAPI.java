// Stand-in for the Chipsea body-fat library (chipsea.bias.v235.CSBiasAPI), not served by any registry: only what this app calls.
package chipsea.bias.v235;

/**
 * Body composition from one bioimpedance reading, computed with published equations:
 * fat-free mass and total body water from Sun et al. 2003 (NHANES III, Am J Clin Nutr 77:331),
 * skeletal muscle mass from Janssen et al. 2000 (J Appl Physiol 89:465), basal metabolic rate
 * from Katch-McArdle (370 + 21.6 FFM), metabolic age from Mifflin-St Jeor solved for age, bone
 * mineral and protein from the reference make-up of fat-free mass (water 73.8 %, protein 19.4 %,
 * mineral 6.8 %, bone mineral about 5.5 %), standard weight at BMI 22. The visceral fat rating
 * and the body score have no published equation; they are derived from the fat excess over the
 * standard for the sex, the age and the BMI.
 * Height comes in 0.1 cm, weight in 0.1 kg; gender 1 is male, 0 or 2 female.
 */
public class CSBiasAPI {
    public static final int ERR_WEIGHT = -2;
    public static final int ERR_HEIGHT = -3;
    public static final int ERR_AGE = -4;
    public static final int ERR_GENDER = -5;
    public static final int ERR_IMPEDANCE = -6;

    public static class CSBiasDataV235 {
        public double BFP;
        public double SLM;
        public double BMC;
        public double BWP;
        public double PP;
        public double SMM;
        public double VFR;
        public double BMI;
        public double SBW;
        public double MC;
        public double WC;
        public double FC;
        public double BMR;
        public int MA;
        public double SBC;
    }

    public static class CSBiasV235Resp {
        public int result;
        public CSBiasDataV235 data;
    }

    public static CSBiasV235Resp cs_bias_v235(int vkeyCode, int mode, int impedance, int age, int height, int weight, int gender) {
        CSBiasV235Resp resp = new CSBiasV235Resp();
        if (weight < 100 || weight > 2500) {
            resp.result = ERR_WEIGHT;
        } else if (height < 900 || height > 2200) {
            resp.result = ERR_HEIGHT;
        } else if (age < 6 || age > 99) {
            resp.result = ERR_AGE;
        } else if (gender < 0 || gender > 2) {
            resp.result = ERR_GENDER;
        } else if (impedance < 200 || impedance > 1500) {
            resp.result = ERR_IMPEDANCE;
        } else {
            resp.result = 0;
            resp.data = compute(impedance, age, height / 10.0, weight / 10.0, gender == 1);
        }
        return resp;
    }

    private static CSBiasDataV235 compute(double r, int age, double heightCm, double w, boolean male) {
        double hm = heightCm / 100.0;
        double index = heightCm * heightCm / r;

        double ffm = male
                ? -10.678 + 0.262 * w + 0.652 * index + 0.015 * r
                : -9.529 + 0.168 * w + 0.696 * index + 0.016 * r;
        ffm = clamp(ffm, 0.40 * w, 0.97 * w);
        double tbw = male
                ? 1.203 + 0.176 * w + 0.449 * index
                : 3.747 + 0.113 * w + 0.450 * index;
        tbw = Math.min(tbw, 0.80 * ffm);
        double smm = 0.401 * index + (male ? 3.825 : 0) - 0.071 * age + 5.102;
        double fat = w - ffm;
        double bmc = 0.055 * ffm;
        double protein = Math.max(0, ffm - tbw - 0.068 * ffm);

        CSBiasDataV235 d = new CSBiasDataV235();
        d.BMI = w / (hm * hm);
        d.BFP = fat / w * 100.0;
        d.BWP = tbw / w * 100.0;
        d.SMM = Math.min(smm, ffm);
        d.BMC = bmc;
        d.SLM = ffm - bmc;
        d.PP = protein / w * 100.0;
        d.BMR = 370 + 21.6 * ffm;

        double mifflinConst = 10 * w + 6.25 * heightCm + (male ? 5 : -161);
        d.MA = (int) Math.round(clamp((mifflinConst - d.BMR) / 5.0, 12, 90));

        double stdBfp = male ? 15.0 : 22.0;
        d.SBW = 22.0 * hm * hm;
        d.WC = d.SBW - w;
        double targetFat = ffm * stdBfp / (100.0 - stdBfp);
        d.FC = targetFat - fat;
        d.MC = d.WC - d.FC;

        d.VFR = Math.round(clamp((d.BFP - stdBfp) / 2.0 + (age - 20) / 10.0 + 1, 1, 59));
        d.SBC = Math.round(clamp(100 - 1.5 * Math.abs(d.BFP - stdBfp) - 2.0 * Math.abs(d.BMI - 22.0), 40, 100));
        return d;
    }

    private static double clamp(double v, double min, double max) {
        return Math.max(min, Math.min(max, v));
    }
}
