package com.jetbrains.codeWithMe.model;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

// Fills the encoded table with primitive types and decrypted values; for each
// primitive type slot, the decoded table gets its matching decrypted entry.
public class ModelHelper {

  /**
   * Mixed table: most slots hold what decrypt returns, but slots 4, 7, 8, 9, 13, 525, 836 and 1236
   * hold a primitive Class instead. A reader that casts an arbitrary slot to String gets a
   * ClassCastException at those eight indices, so it has to check the element type or know which
   * indices are primitive.
   */
  static final private Object[] encodedStrings;
  /**
   * Side table for the primitive slots of encodedStrings. This method writes it only at 4, 7, 8,
   * 9, 13, 525, 836 and 1236, and leaves every other slot as it was. It is declared String[], so
   * decrypt must return something assignable to String.
   */
  static final private String[] decodedStrings;
    /**
     * encryptedStrings and decryptedStrings are read with the same slot index. Each
     * decryptedStrings entry stays null until decrypt fills it.
     */
    private static final String[] encryptedStrings;
    private static final String[] decryptedStrings;

  // Sizes the tables for the 5876 slots the fill methods write, then fills them. The packed
  // data that encryptedStrings is unpacked from is not in this tree, so its slots stay null and
  // the first decrypt call throws: loading this class ends in ExceptionInInitializerError.
  static {
    encodedStrings = new Object[5876];
    decodedStrings = new String[5876];
    encryptedStrings = new String[5876];
    decryptedStrings = new String[5876];
    initTypes();
    initValues();
    fillTable();
  }

  // Decodes one obfuscated string entry, caches the result, and returns its index.
  private static int decryptString(long high, long low) {
    // Low is ORed with itself shifted left 48, so its low 16 bits also land in the top 16 bits
    // before the XOR with high.
    long mix = high ^ (low << 48 | low);
    // The top 18 bits give the index, from 0 to 262143, and it must fall inside both arrays.
    int stringKey = (int) (mix >>> 46);
    // A filled slot returns at once, so each entry is decoded at most once.
    if (decodedStrings[stringKey] != null) return stringKey;
    Object data = encodedStrings[stringKey];
    // A non-String entry leaves its slot null, so later calls repeat this check.
    if (!(data instanceof String)) return stringKey;

    // Bits 42 to 47 pick the offset row, from 0 to 63. Only 63 reaches the default.
    int secretKeysKey = (int) (mix >>> 42 & 0x3f);
    int secretKeysOffset;
    switch (secretKeysKey) {
      case 0: secretKeysOffset = 61; break;
      case 1: secretKeysOffset = 0; break;
      case 2: secretKeysOffset = 8; break;
      case 3: secretKeysOffset = 10; break;
      case 4: secretKeysOffset = 5; break;
      case 5: secretKeysOffset = 52; break;
      case 6: secretKeysOffset = 27; break;
      case 7: secretKeysOffset = 40; break;
      case 8: secretKeysOffset = 44; break;
      case 9: secretKeysOffset = 38; break;
      case 10: secretKeysOffset = 18; break;
      case 11: secretKeysOffset = 46; break;
      case 12: secretKeysOffset = 3; break;
      case 13: secretKeysOffset = 43; break;
      case 14: secretKeysOffset = 13; break;
      case 15: secretKeysOffset = 49; break;
      case 16: secretKeysOffset = 55; break;
      case 17: secretKeysOffset = 22; break;
      case 18: secretKeysOffset = 17; break;
      case 19: secretKeysOffset = 1; break;
      case 20: secretKeysOffset = 33; break;
      case 21: secretKeysOffset = 14; break;
      case 22: secretKeysOffset = 48; break;
      case 23: secretKeysOffset = 54; break;
      case 24: secretKeysOffset = 53; break;
      case 25: secretKeysOffset = 63; break;
      case 26: secretKeysOffset = 56; break;
      case 27: secretKeysOffset = 58; break;
      case 28: secretKeysOffset = 37; break;
      case 29: secretKeysOffset = 29; break;
      case 30: secretKeysOffset = 47; break;
      case 31: secretKeysOffset = 39; break;
      case 32: secretKeysOffset = 20; break;
      case 33: secretKeysOffset = 4; break;
      case 34: secretKeysOffset = 32; break;
      case 35: secretKeysOffset = 35; break;
      case 36: secretKeysOffset = 12; break;
      case 37: secretKeysOffset = 26; break;
      case 38: secretKeysOffset = 25; break;
      case 39: secretKeysOffset = 9; break;
      case 40: secretKeysOffset = 16; break;
      case 41: secretKeysOffset = 21; break;
      case 42: secretKeysOffset = 41; break;
      case 43: secretKeysOffset = 2; break;
      case 44: secretKeysOffset = 60; break;
      case 45: secretKeysOffset = 34; break;
      case 46: secretKeysOffset = 59; break;
      case 47: secretKeysOffset = 51; break;
      case 48: secretKeysOffset = 15; break;
      case 49: secretKeysOffset = 42; break;
      case 50: secretKeysOffset = 7; break;
      case 51: secretKeysOffset = 57; break;
      case 52: secretKeysOffset = 24; break;
      case 53: secretKeysOffset = 36; break;
      case 54: secretKeysOffset = 45; break;
      case 55: secretKeysOffset = 62; break;
      case 56: secretKeysOffset = 31; break;
      case 57: secretKeysOffset = 23; break;
      case 58: secretKeysOffset = 30; break;
      case 59: secretKeysOffset = 50; break;
      case 60: secretKeysOffset = 11; break;
      case 61: secretKeysOffset = 28; break;
      case 62: secretKeysOffset = 19; break;
      default: secretKeysOffset = 6;
    }
    int[] secretKeys = new int[6];
    for (int i = 0; i < 6; i++) {
      // Fields are read highest first: i=0 reads bits 35 to 41, and i=5 reads bits 0 to 6. For
      // example, field 3 with offset 10 gives -7, which wraps to 121.
      int secretKey = (int) (mix >>> (5 - i) * 7 & 0x7f) - secretKeysOffset;
      if (secretKey < 0) secretKey += 128;
      secretKeys[i] = secretKey;
    }
    char[] chars = ((String) data).toCharArray();
    for (int i = 0; i < chars.length; i++) {
      // The six keys repeat, so chars 0 and 6 share a key.
      int secretKey = secretKeys[i % secretKeys.length];
      // A zero key stops decoding and leaves the remaining chars unchanged.
      if (secretKey == 0) break;
      chars[i] ^= secretKey;
    }
    decodedStrings[stringKey] = new String(chars);
    return stringKey;
  }

  /**
   * Fills indices 0 through 2261 of encodedStrings in ascending order. That makes 2262 slots: 2254
   * take a decrypt result and 8 take a primitive Class. The method calls decrypt 2262 times in
   * all, which is the 2254 slot values plus 8 entries for decodedStrings. encodedStrings must be
   * at least 2262 long and decodedStrings at least 1237 long (highest index 1236). A shorter array
   * throws ArrayIndexOutOfBoundsException at the first index past its end. Every slot after that
   * point keeps its earlier value.
   */
  private static void initTypes() {
    // Each slot uses its own argument pair. If a decrypt call throws, the method stops at that
    // slot, and no later slot in either array is assigned.
    encodedStrings[0] = decrypt(-4938, 2746);
    encodedStrings[1] = decrypt(-4937, -17557);
    encodedStrings[2] = decrypt(-4940, -20635);
    encodedStrings[3] = decrypt(-4939, -4900);
    // First primitive slot. The slot holds long.class itself, and the decrypted value for index 4
    // goes to decodedStrings on the next line. The Class is stored before that decrypt runs. If
    // the decrypt throws, encodedStrings[4] is already set while decodedStrings[4] is not.
    encodedStrings[4] = long.class;
    decodedStrings[4] = decrypt(-4942, 16971);
    encodedStrings[5] = decrypt(-4941, 19435);
    encodedStrings[6] = decrypt(-4944, 16699);
    // Same pattern as index 4: the Class goes in encodedStrings and the decrypted value goes in
    // decodedStrings at the same index.
    encodedStrings[7] = short.class;
    decodedStrings[7] = decrypt(-4943, -29977);
    encodedStrings[8] = boolean.class;
    decodedStrings[8] = decrypt(-4930, -31855);
    // void.class is a valid Class object even though no value of type void exists, so this slot is
    // paired like the others.
    encodedStrings[9] = void.class;
    decodedStrings[9] = decrypt(-4929, -18936);
    encodedStrings[10] = decrypt(-4932, 19025);
    encodedStrings[11] = decrypt(-4931, -6032);
    encodedStrings[12] = decrypt(-4934, 20689);
    // Index 13 is the last primitive slot in the low range. The next primitive slot is 525, so
    // decodedStrings has no writes between 14 and 524.
    encodedStrings[13] = int.class;
    decodedStrings[13] = decrypt(-4933, -15113);
    encodedStrings[14] = decrypt(-4936, -23365);
    encodedStrings[15] = decrypt(-4935, -1947);
    encodedStrings[16] = decrypt(-4954, -22455);
    encodedStrings[17] = decrypt(-4953, 8339);
    encodedStrings[18] = decrypt(-4956, -19372);
    encodedStrings[19] = decrypt(-4955, -18373);
    encodedStrings[20] = decrypt(-4958, -30483);
    encodedStrings[21] = decrypt(-4957, -12063);
    encodedStrings[22] = decrypt(-4960, -8568);
    encodedStrings[23] = decrypt(-4959, 16917);
    encodedStrings[24] = decrypt(-4946, 27397);
    encodedStrings[25] = decrypt(-4945, -4118);
    encodedStrings[26] = decrypt(-4948, -13341);
    encodedStrings[27] = decrypt(-4947, 19430);
    encodedStrings[28] = decrypt(-4950, -25237);
    encodedStrings[29] = decrypt(-4949, 26928);
    encodedStrings[30] = decrypt(-4952, 12536);
    encodedStrings[31] = decrypt(-4951, -21129);
    encodedStrings[32] = decrypt(-4970, -5306);
    encodedStrings[33] = decrypt(-4969, 31273);
    encodedStrings[34] = decrypt(-4972, 27215);
    encodedStrings[35] = decrypt(-4971, 27704);
    encodedStrings[36] = decrypt(-4974, -31923);
    encodedStrings[37] = decrypt(-4973, -32110);
    encodedStrings[38] = decrypt(-4976, -13066);
    encodedStrings[39] = decrypt(-4975, 15707);
    encodedStrings[40] = decrypt(-4962, -1718);
    encodedStrings[41] = decrypt(-4961, -27714);
    encodedStrings[42] = decrypt(-4964, -27377);
    encodedStrings[43] = decrypt(-4963, -27271);
    encodedStrings[44] = decrypt(-4966, -22294);
    encodedStrings[45] = decrypt(-4965, 4794);
    encodedStrings[46] = decrypt(-4968, 12572);
    encodedStrings[47] = decrypt(-4967, 6935);
    encodedStrings[48] = decrypt(-4986, 30939);
    encodedStrings[49] = decrypt(-4985, -27209);
    encodedStrings[50] = decrypt(-4988, 26819);
    encodedStrings[51] = decrypt(-4987, -31912);
    encodedStrings[52] = decrypt(-4990, 2060);
    encodedStrings[53] = decrypt(-4989, 19036);
    encodedStrings[54] = decrypt(-4992, 27603);
    encodedStrings[55] = decrypt(-4991, -28290);
    encodedStrings[56] = decrypt(-4978, -21226);
    encodedStrings[57] = decrypt(-4977, -25594);
    encodedStrings[58] = decrypt(-4980, 17215);
    encodedStrings[59] = decrypt(-4979, 11560);
    encodedStrings[60] = decrypt(-4982, 30603);
    encodedStrings[61] = decrypt(-4981, 13990);
    encodedStrings[62] = decrypt(-4984, 19212);
    encodedStrings[63] = decrypt(-4983, 5018);
    encodedStrings[64] = decrypt(-4874, 18856);
    encodedStrings[65] = decrypt(-4873, -26542);
    encodedStrings[66] = decrypt(-4876, 16747);
    encodedStrings[67] = decrypt(-4875, 3630);
    encodedStrings[68] = decrypt(-4878, -2993);
    encodedStrings[69] = decrypt(-4877, 23318);
    encodedStrings[70] = decrypt(-4880, -26155);
    encodedStrings[71] = decrypt(-4879, 28609);
    encodedStrings[72] = decrypt(-4866, -20620);
    encodedStrings[73] = decrypt(-4865, 13526);
    encodedStrings[74] = decrypt(-4868, -11062);
    encodedStrings[75] = decrypt(-4867, 849);
    encodedStrings[76] = decrypt(-4870, 6864);
    encodedStrings[77] = decrypt(-4869, -8624);
    encodedStrings[78] = decrypt(-4872, -49);
    encodedStrings[79] = decrypt(-4871, 31408);
    encodedStrings[80] = decrypt(-4890, -30093);
    encodedStrings[81] = decrypt(-4889, -16058);
    encodedStrings[82] = decrypt(-4892, -27039);
    encodedStrings[83] = decrypt(-4891, -24092);
    encodedStrings[84] = decrypt(-4894, -23261);
    encodedStrings[85] = decrypt(-4893, -10000);
    encodedStrings[86] = decrypt(-4896, -5572);
    encodedStrings[87] = decrypt(-4895, 3605);
    encodedStrings[88] = decrypt(-4882, -21722);
    encodedStrings[89] = decrypt(-4881, -26386);
    encodedStrings[90] = decrypt(-4884, -9852);
    encodedStrings[91] = decrypt(-4883, 7626);
    encodedStrings[92] = decrypt(-4886, 31533);
    encodedStrings[93] = decrypt(-4885, -11685);
    encodedStrings[94] = decrypt(-4888, 357);
    encodedStrings[95] = decrypt(-4887, -7313);
    encodedStrings[96] = decrypt(-4906, 22173);
    encodedStrings[97] = decrypt(-4905, -17311);
    encodedStrings[98] = decrypt(-4908, -15355);
    encodedStrings[99] = decrypt(-4907, 10762);
    encodedStrings[100] = decrypt(-4910, -29364);
    encodedStrings[101] = decrypt(-4909, 12463);
    encodedStrings[102] = decrypt(-4912, -28602);
    encodedStrings[103] = decrypt(-4911, -12461);
    encodedStrings[104] = decrypt(-4898, 12158);
    encodedStrings[105] = decrypt(-4897, -31380);
    encodedStrings[106] = decrypt(-4900, -25241);
    encodedStrings[107] = decrypt(-4899, -25650);
    encodedStrings[108] = decrypt(-4902, 10272);
    encodedStrings[109] = decrypt(-4901, -32530);
    encodedStrings[110] = decrypt(-4904, -22694);
    encodedStrings[111] = decrypt(-4903, 8750);
    encodedStrings[112] = decrypt(-4922, -17173);
    encodedStrings[113] = decrypt(-4921, 28121);
    encodedStrings[114] = decrypt(-4924, -2449);
    encodedStrings[115] = decrypt(-4923, -25213);
    encodedStrings[116] = decrypt(-4926, -29324);
    encodedStrings[117] = decrypt(-4925, 4083);
    encodedStrings[118] = decrypt(-4928, 29580);
    encodedStrings[119] = decrypt(-4927, -4389);
    encodedStrings[120] = decrypt(-4914, -16672);
    encodedStrings[121] = decrypt(-4913, -6182);
    encodedStrings[122] = decrypt(-4916, -5072);
    encodedStrings[123] = decrypt(-4915, 8589);
    encodedStrings[124] = decrypt(-4918, -14769);
    encodedStrings[125] = decrypt(-4917, 28957);
    encodedStrings[126] = decrypt(-4920, -22172);
    encodedStrings[127] = decrypt(-4919, 18572);
    encodedStrings[128] = decrypt(-5066, -31001);
    encodedStrings[129] = decrypt(-5065, 375);
    encodedStrings[130] = decrypt(-5068, -6697);
    encodedStrings[131] = decrypt(-5067, 28326);
    encodedStrings[132] = decrypt(-5070, 12433);
    encodedStrings[133] = decrypt(-5069, -22905);
    encodedStrings[134] = decrypt(-5072, -8281);
    encodedStrings[135] = decrypt(-5071, 15123);
    encodedStrings[136] = decrypt(-5058, 15763);
    encodedStrings[137] = decrypt(-5057, 27700);
    encodedStrings[138] = decrypt(-5060, -2267);
    encodedStrings[139] = decrypt(-5059, 12819);
    encodedStrings[140] = decrypt(-5062, 12525);
    encodedStrings[141] = decrypt(-5061, 24710);
    encodedStrings[142] = decrypt(-5064, -29076);
    encodedStrings[143] = decrypt(-5063, 31814);
    encodedStrings[144] = decrypt(-5082, -19710);
    encodedStrings[145] = decrypt(-5081, 3327);
    encodedStrings[146] = decrypt(-5084, -23771);
    encodedStrings[147] = decrypt(-5083, 14800);
    encodedStrings[148] = decrypt(-5086, -9016);
    encodedStrings[149] = decrypt(-5085, 9055);
    encodedStrings[150] = decrypt(-5088, 20139);
    encodedStrings[151] = decrypt(-5087, -15456);
    encodedStrings[152] = decrypt(-5074, -11267);
    encodedStrings[153] = decrypt(-5073, -6723);
    encodedStrings[154] = decrypt(-5076, -16713);
    encodedStrings[155] = decrypt(-5075, -17493);
    encodedStrings[156] = decrypt(-5078, -6982);
    encodedStrings[157] = decrypt(-5077, 24970);
    encodedStrings[158] = decrypt(-5080, 11084);
    encodedStrings[159] = decrypt(-5079, 13605);
    encodedStrings[160] = decrypt(-5098, -11907);
    encodedStrings[161] = decrypt(-5097, -10310);
    encodedStrings[162] = decrypt(-5100, -31775);
    encodedStrings[163] = decrypt(-5099, 18991);
    encodedStrings[164] = decrypt(-5102, -29121);
    encodedStrings[165] = decrypt(-5101, 27775);
    encodedStrings[166] = decrypt(-5104, -21300);
    encodedStrings[167] = decrypt(-5103, 29303);
    encodedStrings[168] = decrypt(-5090, -4373);
    encodedStrings[169] = decrypt(-5089, -16087);
    encodedStrings[170] = decrypt(-5092, 24874);
    encodedStrings[171] = decrypt(-5091, -13364);
    encodedStrings[172] = decrypt(-5094, 11602);
    encodedStrings[173] = decrypt(-5093, -11530);
    encodedStrings[174] = decrypt(-5096, 25229);
    encodedStrings[175] = decrypt(-5095, 8056);
    encodedStrings[176] = decrypt(-5114, 18746);
    encodedStrings[177] = decrypt(-5113, -12973);
    encodedStrings[178] = decrypt(-5116, -8392);
    encodedStrings[179] = decrypt(-5115, -13428);
    encodedStrings[180] = decrypt(-5118, 9476);
    encodedStrings[181] = decrypt(-5117, -2429);
    encodedStrings[182] = decrypt(-5120, 25214);
    encodedStrings[183] = decrypt(-5119, 4625);
    encodedStrings[184] = decrypt(-5106, 8635);
    encodedStrings[185] = decrypt(-5105, -17439);
    encodedStrings[186] = decrypt(-5108, 11316);
    encodedStrings[187] = decrypt(-5107, -17994);
    encodedStrings[188] = decrypt(-5110, -27867);
    encodedStrings[189] = decrypt(-5109, -21873);
    encodedStrings[190] = decrypt(-5112, -17750);
    encodedStrings[191] = decrypt(-5111, 11148);
    encodedStrings[192] = decrypt(-5002, 30542);
    encodedStrings[193] = decrypt(-5001, 8428);
    encodedStrings[194] = decrypt(-5004, -31290);
    encodedStrings[195] = decrypt(-5003, -657);
    encodedStrings[196] = decrypt(-5006, 24844);
    encodedStrings[197] = decrypt(-5005, -24122);
    encodedStrings[198] = decrypt(-5008, 4340);
    encodedStrings[199] = decrypt(-5007, -19476);
    encodedStrings[200] = decrypt(-4994, 8572);
    encodedStrings[201] = decrypt(-4993, 5905);
    encodedStrings[202] = decrypt(-4996, -18971);
    encodedStrings[203] = decrypt(-4995, -11771);
    encodedStrings[204] = decrypt(-4998, 15573);
    encodedStrings[205] = decrypt(-4997, -11207);
    encodedStrings[206] = decrypt(-5000, -12053);
    encodedStrings[207] = decrypt(-4999, -30752);
    encodedStrings[208] = decrypt(-5018, -2372);
    encodedStrings[209] = decrypt(-5017, 15126);
    encodedStrings[210] = decrypt(-5020, 24301);
    encodedStrings[211] = decrypt(-5019, 27026);
    encodedStrings[212] = decrypt(-5022, -24463);
    encodedStrings[213] = decrypt(-5021, -20934);
    encodedStrings[214] = decrypt(-5024, 22633);
    encodedStrings[215] = decrypt(-5023, 28982);
    encodedStrings[216] = decrypt(-5010, -7868);
    encodedStrings[217] = decrypt(-5009, -26776);
    encodedStrings[218] = decrypt(-5012, 5850);
    encodedStrings[219] = decrypt(-5011, 20930);
    encodedStrings[220] = decrypt(-5014, -19597);
    encodedStrings[221] = decrypt(-5013, 24988);
    encodedStrings[222] = decrypt(-5016, 27273);
    encodedStrings[223] = decrypt(-5015, -12444);
    encodedStrings[224] = decrypt(-5034, 27293);
    encodedStrings[225] = decrypt(-5033, 25372);
    encodedStrings[226] = decrypt(-5036, -1493);
    encodedStrings[227] = decrypt(-5035, -27865);
    encodedStrings[228] = decrypt(-5038, 22997);
    encodedStrings[229] = decrypt(-5037, 30091);
    encodedStrings[230] = decrypt(-5040, 30195);
    encodedStrings[231] = decrypt(-5039, -30829);
    encodedStrings[232] = decrypt(-5026, 15848);
    encodedStrings[233] = decrypt(-5025, 26090);
    encodedStrings[234] = decrypt(-5028, -29950);
    encodedStrings[235] = decrypt(-5027, -14243);
    encodedStrings[236] = decrypt(-5030, -6287);
    encodedStrings[237] = decrypt(-5029, 11977);
    encodedStrings[238] = decrypt(-5032, -22611);
    encodedStrings[239] = decrypt(-5031, -20990);
    encodedStrings[240] = decrypt(-5050, 15669);
    encodedStrings[241] = decrypt(-5049, 22600);
    encodedStrings[242] = decrypt(-5052, 1434);
    encodedStrings[243] = decrypt(-5051, -31930);
    encodedStrings[244] = decrypt(-5054, -7026);
    encodedStrings[245] = decrypt(-5053, -20616);
    encodedStrings[246] = decrypt(-5056, 16731);
    encodedStrings[247] = decrypt(-5055, -19434);
    encodedStrings[248] = decrypt(-5042, 19815);
    encodedStrings[249] = decrypt(-5041, -20594);
    encodedStrings[250] = decrypt(-5044, -2929);
    encodedStrings[251] = decrypt(-5043, -28966);
    encodedStrings[252] = decrypt(-5046, -30644);
    encodedStrings[253] = decrypt(-5045, -12635);
    encodedStrings[254] = decrypt(-5048, 4092);
    encodedStrings[255] = decrypt(-5047, -1689);
    encodedStrings[256] = decrypt(-4682, 18151);
    encodedStrings[257] = decrypt(-4681, 17825);
    encodedStrings[258] = decrypt(-4684, -4395);
    encodedStrings[259] = decrypt(-4683, -25336);
    encodedStrings[260] = decrypt(-4686, 20826);
    encodedStrings[261] = decrypt(-4685, 23634);
    encodedStrings[262] = decrypt(-4688, 14283);
    encodedStrings[263] = decrypt(-4687, 14236);
    encodedStrings[264] = decrypt(-4674, 19150);
    encodedStrings[265] = decrypt(-4673, -7810);
    encodedStrings[266] = decrypt(-4676, 30496);
    encodedStrings[267] = decrypt(-4675, -14316);
    encodedStrings[268] = decrypt(-4678, 20658);
    encodedStrings[269] = decrypt(-4677, 5038);
    encodedStrings[270] = decrypt(-4680, -28215);
    encodedStrings[271] = decrypt(-4679, -23667);
    encodedStrings[272] = decrypt(-4698, -5491);
    encodedStrings[273] = decrypt(-4697, -14132);
    encodedStrings[274] = decrypt(-4700, 18375);
    encodedStrings[275] = decrypt(-4699, 18621);
    encodedStrings[276] = decrypt(-4702, 17276);
    encodedStrings[277] = decrypt(-4701, -1707);
    encodedStrings[278] = decrypt(-4704, -28882);
    encodedStrings[279] = decrypt(-4703, 22923);
    encodedStrings[280] = decrypt(-4690, -32733);
    encodedStrings[281] = decrypt(-4689, -6780);
    encodedStrings[282] = decrypt(-4692, 16218);
    encodedStrings[283] = decrypt(-4691, -2121);
    encodedStrings[284] = decrypt(-4694, 28202);
    encodedStrings[285] = decrypt(-4693, -24271);
    encodedStrings[286] = decrypt(-4696, -16321);
    encodedStrings[287] = decrypt(-4695, 7282);
    encodedStrings[288] = decrypt(-4714, 17367);
    encodedStrings[289] = decrypt(-4713, 23907);
    encodedStrings[290] = decrypt(-4716, -24019);
    encodedStrings[291] = decrypt(-4715, 25917);
    encodedStrings[292] = decrypt(-4718, 10682);
    encodedStrings[293] = decrypt(-4717, 12334);
    encodedStrings[294] = decrypt(-4720, -27262);
    encodedStrings[295] = decrypt(-4719, 17330);
    encodedStrings[296] = decrypt(-4706, 5920);
    encodedStrings[297] = decrypt(-4705, 11851);
    encodedStrings[298] = decrypt(-4708, -11221);
    encodedStrings[299] = decrypt(-4707, 19562);
    encodedStrings[300] = decrypt(-4710, 7009);
    encodedStrings[301] = decrypt(-4709, -9582);
    encodedStrings[302] = decrypt(-4712, -1513);
    encodedStrings[303] = decrypt(-4711, -15677);
    encodedStrings[304] = decrypt(-4730, 15234);
    encodedStrings[305] = decrypt(-4729, -21175);
    encodedStrings[306] = decrypt(-4732, -44);
    encodedStrings[307] = decrypt(-4731, -24698);
    encodedStrings[308] = decrypt(-4734, 30145);
    encodedStrings[309] = decrypt(-4733, 28122);
    encodedStrings[310] = decrypt(-4736, 25430);
    encodedStrings[311] = decrypt(-4735, 8008);
    encodedStrings[312] = decrypt(-4722, 30313);
    encodedStrings[313] = decrypt(-4721, 27994);
    encodedStrings[314] = decrypt(-4724, -5926);
    encodedStrings[315] = decrypt(-4723, -27180);
    encodedStrings[316] = decrypt(-4726, -5967);
    encodedStrings[317] = decrypt(-4725, -4042);
    encodedStrings[318] = decrypt(-4728, 1940);
    encodedStrings[319] = decrypt(-4727, -264);
    encodedStrings[320] = decrypt(-4618, 10527);
    encodedStrings[321] = decrypt(-4617, -4325);
    encodedStrings[322] = decrypt(-4620, -17242);
    encodedStrings[323] = decrypt(-4619, -26786);
    encodedStrings[324] = decrypt(-4622, 9820);
    encodedStrings[325] = decrypt(-4621, -16268);
    encodedStrings[326] = decrypt(-4624, -22034);
    encodedStrings[327] = decrypt(-4623, 11954);
    encodedStrings[328] = decrypt(-4610, 22913);
    encodedStrings[329] = decrypt(-4609, 32359);
    encodedStrings[330] = decrypt(-4612, -17974);
    encodedStrings[331] = decrypt(-4611, -7475);
    encodedStrings[332] = decrypt(-4614, 3584);
    encodedStrings[333] = decrypt(-4613, 1312);
    encodedStrings[334] = decrypt(-4616, -23034);
    encodedStrings[335] = decrypt(-4615, 24143);
    encodedStrings[336] = decrypt(-4634, 20366);
    encodedStrings[337] = decrypt(-4633, -6048);
    encodedStrings[338] = decrypt(-4636, -6614);
    encodedStrings[339] = decrypt(-4635, 6770);
    encodedStrings[340] = decrypt(-4638, 17927);
    encodedStrings[341] = decrypt(-4637, -18023);
    encodedStrings[342] = decrypt(-4640, 11498);
    encodedStrings[343] = decrypt(-4639, -20496);
    encodedStrings[344] = decrypt(-4626, 30513);
    encodedStrings[345] = decrypt(-4625, 23230);
    encodedStrings[346] = decrypt(-4628, 16190);
    encodedStrings[347] = decrypt(-4627, 6563);
    encodedStrings[348] = decrypt(-4630, 9881);
    encodedStrings[349] = decrypt(-4629, 15362);
    encodedStrings[350] = decrypt(-4632, 28269);
    encodedStrings[351] = decrypt(-4631, 11799);
    encodedStrings[352] = decrypt(-4650, -15888);
    encodedStrings[353] = decrypt(-4649, 8959);
    encodedStrings[354] = decrypt(-4652, 17678);
    encodedStrings[355] = decrypt(-4651, -21213);
    encodedStrings[356] = decrypt(-4654, -5502);
    encodedStrings[357] = decrypt(-4653, 7458);
    encodedStrings[358] = decrypt(-4656, 21917);
    encodedStrings[359] = decrypt(-4655, 791);
    encodedStrings[360] = decrypt(-4642, 25639);
    encodedStrings[361] = decrypt(-4641, -25013);
    encodedStrings[362] = decrypt(-4644, 20300);
    encodedStrings[363] = decrypt(-4643, -27675);
    encodedStrings[364] = decrypt(-4646, -6032);
    encodedStrings[365] = decrypt(-4645, 29850);
    encodedStrings[366] = decrypt(-4648, 9013);
    encodedStrings[367] = decrypt(-4647, -30664);
    encodedStrings[368] = decrypt(-4666, 3650);
    encodedStrings[369] = decrypt(-4665, -28375);
    encodedStrings[370] = decrypt(-4668, 15281);
    encodedStrings[371] = decrypt(-4667, 30684);
    encodedStrings[372] = decrypt(-4670, 4529);
    encodedStrings[373] = decrypt(-4669, -25201);
    encodedStrings[374] = decrypt(-4672, 26055);
    encodedStrings[375] = decrypt(-4671, 17700);
    encodedStrings[376] = decrypt(-4658, -8967);
    encodedStrings[377] = decrypt(-4657, -1886);
    encodedStrings[378] = decrypt(-4660, -5067);
    encodedStrings[379] = decrypt(-4659, 9434);
    encodedStrings[380] = decrypt(-4662, 18492);
    encodedStrings[381] = decrypt(-4661, 6323);
    encodedStrings[382] = decrypt(-4664, 23541);
    encodedStrings[383] = decrypt(-4663, -27687);
    encodedStrings[384] = decrypt(-4810, -12840);
    encodedStrings[385] = decrypt(-4809, 19339);
    encodedStrings[386] = decrypt(-4812, 9291);
    encodedStrings[387] = decrypt(-4811, 8425);
    encodedStrings[388] = decrypt(-4814, 24010);
    encodedStrings[389] = decrypt(-4813, 2153);
    encodedStrings[390] = decrypt(-4816, 29650);
    encodedStrings[391] = decrypt(-4815, 672);
    encodedStrings[392] = decrypt(-4802, 6411);
    encodedStrings[393] = decrypt(-4801, 15563);
    encodedStrings[394] = decrypt(-4804, -17915);
    encodedStrings[395] = decrypt(-4803, -8955);
    encodedStrings[396] = decrypt(-4806, -145);
    encodedStrings[397] = decrypt(-4805, 5342);
    encodedStrings[398] = decrypt(-4808, 20511);
    encodedStrings[399] = decrypt(-4807, 18244);
    encodedStrings[400] = decrypt(-4826, -7818);
    encodedStrings[401] = decrypt(-4825, 10585);
    encodedStrings[402] = decrypt(-4828, 17677);
    encodedStrings[403] = decrypt(-4827, -11362);
    encodedStrings[404] = decrypt(-4830, -21029);
    encodedStrings[405] = decrypt(-4829, 23336);
    encodedStrings[406] = decrypt(-4832, 13450);
    encodedStrings[407] = decrypt(-4831, 15499);
    encodedStrings[408] = decrypt(-4818, -21739);
    encodedStrings[409] = decrypt(-4817, -616);
    encodedStrings[410] = decrypt(-4820, -25947);
    encodedStrings[411] = decrypt(-4819, 10858);
    encodedStrings[412] = decrypt(-4822, -23497);
    encodedStrings[413] = decrypt(-4821, 16180);
    encodedStrings[414] = decrypt(-4824, -16035);
    encodedStrings[415] = decrypt(-4823, 2177);
    encodedStrings[416] = decrypt(-4842, 10715);
    encodedStrings[417] = decrypt(-4841, -31844);
    encodedStrings[418] = decrypt(-4844, 14768);
    encodedStrings[419] = decrypt(-4843, -1644);
    encodedStrings[420] = decrypt(-4846, 18517);
    encodedStrings[421] = decrypt(-4845, -815);
    encodedStrings[422] = decrypt(-4848, 8915);
    encodedStrings[423] = decrypt(-4847, -21187);
    encodedStrings[424] = decrypt(-4834, 18288);
    encodedStrings[425] = decrypt(-4833, -781);
    encodedStrings[426] = decrypt(-4836, -1603);
    encodedStrings[427] = decrypt(-4835, 30348);
    encodedStrings[428] = decrypt(-4838, 3890);
    encodedStrings[429] = decrypt(-4837, 30304);
    encodedStrings[430] = decrypt(-4840, -9023);
    encodedStrings[431] = decrypt(-4839, -25043);
    encodedStrings[432] = decrypt(-4858, 13113);
    encodedStrings[433] = decrypt(-4857, 31780);
    encodedStrings[434] = decrypt(-4860, 2083);
    encodedStrings[435] = decrypt(-4859, 27575);
    encodedStrings[436] = decrypt(-4862, -18248);
    encodedStrings[437] = decrypt(-4861, 27544);
    encodedStrings[438] = decrypt(-4864, -20148);
    encodedStrings[439] = decrypt(-4863, -32091);
    encodedStrings[440] = decrypt(-4850, -16495);
    encodedStrings[441] = decrypt(-4849, 14287);
    encodedStrings[442] = decrypt(-4852, 17663);
    encodedStrings[443] = decrypt(-4851, 25725);
    encodedStrings[444] = decrypt(-4854, -3100);
    encodedStrings[445] = decrypt(-4853, -25056);
    encodedStrings[446] = decrypt(-4856, -15826);
    encodedStrings[447] = decrypt(-4855, -9806);
    encodedStrings[448] = decrypt(-4746, -27843);
    encodedStrings[449] = decrypt(-4745, -11763);
    encodedStrings[450] = decrypt(-4748, -28282);
    encodedStrings[451] = decrypt(-4747, -32641);
    encodedStrings[452] = decrypt(-4750, 3870);
    encodedStrings[453] = decrypt(-4749, 29605);
    encodedStrings[454] = decrypt(-4752, -14665);
    encodedStrings[455] = decrypt(-4751, 28329);
    encodedStrings[456] = decrypt(-4738, 7576);
    encodedStrings[457] = decrypt(-4737, 22433);
    encodedStrings[458] = decrypt(-4740, 30912);
    encodedStrings[459] = decrypt(-4739, 29064);
    encodedStrings[460] = decrypt(-4742, -30579);
    encodedStrings[461] = decrypt(-4741, -10612);
    encodedStrings[462] = decrypt(-4744, 27362);
    encodedStrings[463] = decrypt(-4743, -5586);
    encodedStrings[464] = decrypt(-4762, 5363);
    encodedStrings[465] = decrypt(-4761, -10117);
    encodedStrings[466] = decrypt(-4764, 18138);
    encodedStrings[467] = decrypt(-4763, 12696);
    encodedStrings[468] = decrypt(-4766, 11583);
    encodedStrings[469] = decrypt(-4765, -7973);
    encodedStrings[470] = decrypt(-4768, 5928);
    encodedStrings[471] = decrypt(-4767, -7030);
    encodedStrings[472] = decrypt(-4754, 23664);
    encodedStrings[473] = decrypt(-4753, 26655);
    encodedStrings[474] = decrypt(-4756, 23397);
    encodedStrings[475] = decrypt(-4755, 28447);
    encodedStrings[476] = decrypt(-4758, -24312);
    encodedStrings[477] = decrypt(-4757, 26289);
    encodedStrings[478] = decrypt(-4760, 4162);
    encodedStrings[479] = decrypt(-4759, 25528);
    encodedStrings[480] = decrypt(-4778, 7633);
    encodedStrings[481] = decrypt(-4777, 269);
    encodedStrings[482] = decrypt(-4780, -29591);
    encodedStrings[483] = decrypt(-4779, 19682);
    encodedStrings[484] = decrypt(-4782, 4076);
    encodedStrings[485] = decrypt(-4781, -31326);
    encodedStrings[486] = decrypt(-4784, -19717);
    encodedStrings[487] = decrypt(-4783, -25248);
    encodedStrings[488] = decrypt(-4770, 12789);
    encodedStrings[489] = decrypt(-4769, 7614);
    encodedStrings[490] = decrypt(-4772, -13017);
    encodedStrings[491] = decrypt(-4771, 14666);
    encodedStrings[492] = decrypt(-4774, -21791);
    encodedStrings[493] = decrypt(-4773, 15941);
    encodedStrings[494] = decrypt(-4776, -11143);
    encodedStrings[495] = decrypt(-4775, -15086);
    encodedStrings[496] = decrypt(-4794, 25080);
    encodedStrings[497] = decrypt(-4793, -32406);
    encodedStrings[498] = decrypt(-4796, -7615);
    encodedStrings[499] = decrypt(-4795, -12035);
    encodedStrings[500] = decrypt(-4798, -16738);
    encodedStrings[501] = decrypt(-4797, 22332);
    encodedStrings[502] = decrypt(-4800, -10299);
    encodedStrings[503] = decrypt(-4799, 4958);
    encodedStrings[504] = decrypt(-4786, -7653);
    encodedStrings[505] = decrypt(-4785, -26464);
    encodedStrings[506] = decrypt(-4788, -27006);
    encodedStrings[507] = decrypt(-4787, -14132);
    encodedStrings[508] = decrypt(-4790, -4027);
    encodedStrings[509] = decrypt(-4789, 7080);
    encodedStrings[510] = decrypt(-4792, 16326);
    encodedStrings[511] = decrypt(-4791, 13146);
    encodedStrings[512] = decrypt(-4426, 32089);
    encodedStrings[513] = decrypt(-4425, -3858);
    encodedStrings[514] = decrypt(-4428, -7520);
    encodedStrings[515] = decrypt(-4427, -18545);
    encodedStrings[516] = decrypt(-4430, -29489);
    encodedStrings[517] = decrypt(-4429, -459);
    encodedStrings[518] = decrypt(-4432, -30515);
    encodedStrings[519] = decrypt(-4431, -257);
    encodedStrings[520] = decrypt(-4418, 17196);
    encodedStrings[521] = decrypt(-4417, -15023);
    encodedStrings[522] = decrypt(-4420, -28622);
    encodedStrings[523] = decrypt(-4419, -4020);
    encodedStrings[524] = decrypt(-4422, -7857);
    // The primitive slots sit at 4, 7, 8, 9, 13, 525, 836 and 1236, with no even spacing. Moving a
    // Class assignment to another index means moving its paired decodedStrings write as well, or
    // the two arrays stop lining up.
    encodedStrings[525] = char.class;
    // The decrypted value stays at index 525 rather than going to a separate compact table.
    // decodedStrings is indexed the same way as encodedStrings, so one index serves both.
    decodedStrings[525] = decrypt(-4421, 24861);
    encodedStrings[526] = decrypt(-4424, -7286);
    encodedStrings[527] = decrypt(-4423, -27155);
    encodedStrings[528] = decrypt(-4442, -14586);
    encodedStrings[529] = decrypt(-4441, 9882);
    encodedStrings[530] = decrypt(-4444, -14274);
    encodedStrings[531] = decrypt(-4443, 30859);
    encodedStrings[532] = decrypt(-4446, 1142);
    encodedStrings[533] = decrypt(-4445, 9767);
    encodedStrings[534] = decrypt(-4448, 23911);
    encodedStrings[535] = decrypt(-4447, 28549);
    encodedStrings[536] = decrypt(-4434, 8554);
    encodedStrings[537] = decrypt(-4433, -15217);
    encodedStrings[538] = decrypt(-4436, 8638);
    encodedStrings[539] = decrypt(-4435, -10621);
    encodedStrings[540] = decrypt(-4438, -13753);
    encodedStrings[541] = decrypt(-4437, -5233);
    encodedStrings[542] = decrypt(-4440, -19510);
    encodedStrings[543] = decrypt(-4439, -3729);
    encodedStrings[544] = decrypt(-4458, -16104);
    encodedStrings[545] = decrypt(-4457, 27773);
    encodedStrings[546] = decrypt(-4460, 21511);
    encodedStrings[547] = decrypt(-4459, 6008);
    encodedStrings[548] = decrypt(-4462, 12865);
    encodedStrings[549] = decrypt(-4461, -4314);
    encodedStrings[550] = decrypt(-4464, 18171);
    encodedStrings[551] = decrypt(-4463, 10920);
    encodedStrings[552] = decrypt(-4450, 11821);
    encodedStrings[553] = decrypt(-4449, -4672);
    encodedStrings[554] = decrypt(-4452, 29410);
    encodedStrings[555] = decrypt(-4451, 1368);
    encodedStrings[556] = decrypt(-4454, 25902);
    encodedStrings[557] = decrypt(-4453, -8711);
    encodedStrings[558] = decrypt(-4456, 26729);
    encodedStrings[559] = decrypt(-4455, 8416);
    encodedStrings[560] = decrypt(-4474, -14405);
    encodedStrings[561] = decrypt(-4473, -9661);
    encodedStrings[562] = decrypt(-4476, -28424);
    encodedStrings[563] = decrypt(-4475, -2389);
    encodedStrings[564] = decrypt(-4478, 32243);
    encodedStrings[565] = decrypt(-4477, -29964);
    encodedStrings[566] = decrypt(-4480, -22775);
    encodedStrings[567] = decrypt(-4479, -10530);
    encodedStrings[568] = decrypt(-4466, 14645);
    encodedStrings[569] = decrypt(-4465, -14212);
    encodedStrings[570] = decrypt(-4468, 16865);
    encodedStrings[571] = decrypt(-4467, -20587);
    encodedStrings[572] = decrypt(-4470, 21152);
    encodedStrings[573] = decrypt(-4469, 14866);
    encodedStrings[574] = decrypt(-4472, -4049);
    encodedStrings[575] = decrypt(-4471, 18290);
    encodedStrings[576] = decrypt(-4362, 6045);
    encodedStrings[577] = decrypt(-4361, 31171);
    encodedStrings[578] = decrypt(-4364, -24758);
    encodedStrings[579] = decrypt(-4363, -31543);
    encodedStrings[580] = decrypt(-4366, -4218);
    encodedStrings[581] = decrypt(-4365, 30838);
    encodedStrings[582] = decrypt(-4368, 14533);
    encodedStrings[583] = decrypt(-4367, 15245);
    encodedStrings[584] = decrypt(-4354, 26100);
    encodedStrings[585] = decrypt(-4353, 10313);
    encodedStrings[586] = decrypt(-4356, -2246);
    encodedStrings[587] = decrypt(-4355, 22066);
    encodedStrings[588] = decrypt(-4358, 24319);
    encodedStrings[589] = decrypt(-4357, -25147);
    encodedStrings[590] = decrypt(-4360, 26112);
    encodedStrings[591] = decrypt(-4359, -10865);
    encodedStrings[592] = decrypt(-4378, -18929);
    encodedStrings[593] = decrypt(-4377, -27482);
    encodedStrings[594] = decrypt(-4380, 16478);
    encodedStrings[595] = decrypt(-4379, 684);
    encodedStrings[596] = decrypt(-4382, -2741);
    encodedStrings[597] = decrypt(-4381, 8440);
    encodedStrings[598] = decrypt(-4384, 1127);
    encodedStrings[599] = decrypt(-4383, 30469);
    encodedStrings[600] = decrypt(-4370, -20445);
    encodedStrings[601] = decrypt(-4369, 11598);
    encodedStrings[602] = decrypt(-4372, 4067);
    encodedStrings[603] = decrypt(-4371, -8317);
    encodedStrings[604] = decrypt(-4374, 14974);
    encodedStrings[605] = decrypt(-4373, 12654);
    encodedStrings[606] = decrypt(-4376, -29620);
    encodedStrings[607] = decrypt(-4375, -27417);
    encodedStrings[608] = decrypt(-4394, -21101);
    encodedStrings[609] = decrypt(-4393, 26525);
    encodedStrings[610] = decrypt(-4396, -19096);
    encodedStrings[611] = decrypt(-4395, -23050);
    encodedStrings[612] = decrypt(-4398, -13787);
    encodedStrings[613] = decrypt(-4397, -29875);
    encodedStrings[614] = decrypt(-4400, 21287);
    encodedStrings[615] = decrypt(-4399, 3115);
    encodedStrings[616] = decrypt(-4386, -6743);
    encodedStrings[617] = decrypt(-4385, 20777);
    encodedStrings[618] = decrypt(-4388, -15087);
    encodedStrings[619] = decrypt(-4387, -15687);
    encodedStrings[620] = decrypt(-4390, 32745);
    encodedStrings[621] = decrypt(-4389, -26209);
    encodedStrings[622] = decrypt(-4392, 7693);
    encodedStrings[623] = decrypt(-4391, 15033);
    encodedStrings[624] = decrypt(-4410, 13107);
    encodedStrings[625] = decrypt(-4409, 25402);
    encodedStrings[626] = decrypt(-4412, -16558);
    encodedStrings[627] = decrypt(-4411, -29738);
    encodedStrings[628] = decrypt(-4414, -23052);
    encodedStrings[629] = decrypt(-4413, -8412);
    encodedStrings[630] = decrypt(-4416, -13529);
    encodedStrings[631] = decrypt(-4415, -22882);
    encodedStrings[632] = decrypt(-4402, 4092);
    encodedStrings[633] = decrypt(-4401, -29203);
    encodedStrings[634] = decrypt(-4404, 16803);
    encodedStrings[635] = decrypt(-4403, 27652);
    encodedStrings[636] = decrypt(-4406, -8686);
    encodedStrings[637] = decrypt(-4405, 2470);
    encodedStrings[638] = decrypt(-4408, 24758);
    encodedStrings[639] = decrypt(-4407, -9752);
    encodedStrings[640] = decrypt(-4554, -29293);
    encodedStrings[641] = decrypt(-4553, 4210);
    encodedStrings[642] = decrypt(-4556, -10996);
    encodedStrings[643] = decrypt(-4555, 1380);
    encodedStrings[644] = decrypt(-4558, -2163);
    encodedStrings[645] = decrypt(-4557, 2353);
    encodedStrings[646] = decrypt(-4560, 32249);
    encodedStrings[647] = decrypt(-4559, 16691);
    encodedStrings[648] = decrypt(-4546, -8842);
    encodedStrings[649] = decrypt(-4545, 12525);
    encodedStrings[650] = decrypt(-4548, -28791);
    encodedStrings[651] = decrypt(-4547, -19452);
    encodedStrings[652] = decrypt(-4550, 885);
    encodedStrings[653] = decrypt(-4549, 81);
    encodedStrings[654] = decrypt(-4552, 31907);
    encodedStrings[655] = decrypt(-4551, -2703);
    encodedStrings[656] = decrypt(-4570, 7695);
    encodedStrings[657] = decrypt(-4569, -9181);
    encodedStrings[658] = decrypt(-4572, -13957);
    encodedStrings[659] = decrypt(-4571, -11172);
    encodedStrings[660] = decrypt(-4574, -27375);
    encodedStrings[661] = decrypt(-4573, -24544);
    encodedStrings[662] = decrypt(-4576, -8510);
    encodedStrings[663] = decrypt(-4575, -30118);
    encodedStrings[664] = decrypt(-4562, 13482);
    encodedStrings[665] = decrypt(-4561, 25929);
    encodedStrings[666] = decrypt(-4564, 8181);
    encodedStrings[667] = decrypt(-4563, -8925);
    encodedStrings[668] = decrypt(-4566, 13791);
    encodedStrings[669] = decrypt(-4565, 22938);
    encodedStrings[670] = decrypt(-4568, 19631);
    encodedStrings[671] = decrypt(-4567, 299);
    encodedStrings[672] = decrypt(-4586, -29435);
    encodedStrings[673] = decrypt(-4585, 23089);
    encodedStrings[674] = decrypt(-4588, 23197);
    encodedStrings[675] = decrypt(-4587, -22447);
    encodedStrings[676] = decrypt(-4590, -14953);
    encodedStrings[677] = decrypt(-4589, -14310);
    encodedStrings[678] = decrypt(-4592, 2655);
    encodedStrings[679] = decrypt(-4591, 13932);
    encodedStrings[680] = decrypt(-4578, 1824);
    encodedStrings[681] = decrypt(-4577, -6489);
    encodedStrings[682] = decrypt(-4580, 8599);
    encodedStrings[683] = decrypt(-4579, 961);
    encodedStrings[684] = decrypt(-4582, -32434);
    encodedStrings[685] = decrypt(-4581, 29683);
    encodedStrings[686] = decrypt(-4584, -22799);
    encodedStrings[687] = decrypt(-4583, 29166);
    encodedStrings[688] = decrypt(-4602, -14894);
    encodedStrings[689] = decrypt(-4601, 14150);
    encodedStrings[690] = decrypt(-4604, 2833);
    encodedStrings[691] = decrypt(-4603, -6505);
    encodedStrings[692] = decrypt(-4606, 4105);
    encodedStrings[693] = decrypt(-4605, 5601);
    encodedStrings[694] = decrypt(-4608, 23956);
    encodedStrings[695] = decrypt(-4607, 604);
    encodedStrings[696] = decrypt(-4594, -21935);
    encodedStrings[697] = decrypt(-4593, 5783);
    encodedStrings[698] = decrypt(-4596, -22845);
    encodedStrings[699] = decrypt(-4595, 8491);
    encodedStrings[700] = decrypt(-4598, 23696);
    encodedStrings[701] = decrypt(-4597, 23611);
    encodedStrings[702] = decrypt(-4600, 28422);
    encodedStrings[703] = decrypt(-4599, 19983);
    encodedStrings[704] = decrypt(-4490, 17944);
    encodedStrings[705] = decrypt(-4489, -12431);
    encodedStrings[706] = decrypt(-4492, -6468);
    encodedStrings[707] = decrypt(-4491, 28789);
    encodedStrings[708] = decrypt(-4494, 21195);
    encodedStrings[709] = decrypt(-4493, 32397);
    encodedStrings[710] = decrypt(-4496, -15963);
    encodedStrings[711] = decrypt(-4495, 6840);
    encodedStrings[712] = decrypt(-4482, 26361);
    encodedStrings[713] = decrypt(-4481, -7786);
    encodedStrings[714] = decrypt(-4484, -2784);
    encodedStrings[715] = decrypt(-4483, 18735);
    encodedStrings[716] = decrypt(-4486, 13399);
    encodedStrings[717] = decrypt(-4485, 14708);
    encodedStrings[718] = decrypt(-4488, 15252);
    encodedStrings[719] = decrypt(-4487, 20784);
    encodedStrings[720] = decrypt(-4506, 16078);
    encodedStrings[721] = decrypt(-4505, -13378);
    encodedStrings[722] = decrypt(-4508, -11436);
    encodedStrings[723] = decrypt(-4507, 11373);
    encodedStrings[724] = decrypt(-4510, -5675);
    encodedStrings[725] = decrypt(-4509, 20185);
    encodedStrings[726] = decrypt(-4512, -29135);
    encodedStrings[727] = decrypt(-4511, -32136);
    encodedStrings[728] = decrypt(-4498, -2754);
    encodedStrings[729] = decrypt(-4497, 8145);
    encodedStrings[730] = decrypt(-4500, 28144);
    encodedStrings[731] = decrypt(-4499, 20598);
    encodedStrings[732] = decrypt(-4502, 10473);
    encodedStrings[733] = decrypt(-4501, 22210);
    encodedStrings[734] = decrypt(-4504, -882);
    encodedStrings[735] = decrypt(-4503, -18512);
    encodedStrings[736] = decrypt(-4522, -6793);
    encodedStrings[737] = decrypt(-4521, -8161);
    encodedStrings[738] = decrypt(-4524, 14925);
    encodedStrings[739] = decrypt(-4523, 24483);
    encodedStrings[740] = decrypt(-4526, 15279);
    encodedStrings[741] = decrypt(-4525, -19288);
    encodedStrings[742] = decrypt(-4528, 24501);
    encodedStrings[743] = decrypt(-4527, 15703);
    encodedStrings[744] = decrypt(-4514, 9709);
    encodedStrings[745] = decrypt(-4513, 11825);
    encodedStrings[746] = decrypt(-4516, -26910);
    encodedStrings[747] = decrypt(-4515, -2650);
    encodedStrings[748] = decrypt(-4518, 18626);
    encodedStrings[749] = decrypt(-4517, -29362);
    encodedStrings[750] = decrypt(-4520, 9629);
    encodedStrings[751] = decrypt(-4519, -10610);
    encodedStrings[752] = decrypt(-4538, 13236);
    encodedStrings[753] = decrypt(-4537, 16653);
    encodedStrings[754] = decrypt(-4540, 30153);
    encodedStrings[755] = decrypt(-4539, -5484);
    encodedStrings[756] = decrypt(-4542, -22972);
    encodedStrings[757] = decrypt(-4541, -5969);
    encodedStrings[758] = decrypt(-4544, 16423);
    encodedStrings[759] = decrypt(-4543, 32021);
    encodedStrings[760] = decrypt(-4530, 5178);
    encodedStrings[761] = decrypt(-4529, -10071);
    encodedStrings[762] = decrypt(-4532, -17537);
    encodedStrings[763] = decrypt(-4531, 6896);
    encodedStrings[764] = decrypt(-4534, 19254);
    encodedStrings[765] = decrypt(-4533, -8991);
    encodedStrings[766] = decrypt(-4536, -18630);
    encodedStrings[767] = decrypt(-4535, -15258);
    encodedStrings[768] = decrypt(-4170, -32605);
    encodedStrings[769] = decrypt(-4169, 1327);
    encodedStrings[770] = decrypt(-4172, 12229);
    encodedStrings[771] = decrypt(-4171, -17875);
    encodedStrings[772] = decrypt(-4174, 29484);
    encodedStrings[773] = decrypt(-4173, -17880);
    encodedStrings[774] = decrypt(-4176, -13788);
    encodedStrings[775] = decrypt(-4175, 10721);
    encodedStrings[776] = decrypt(-4162, -1505);
    encodedStrings[777] = decrypt(-4161, -16578);
    encodedStrings[778] = decrypt(-4164, -16613);
    encodedStrings[779] = decrypt(-4163, -791);
    encodedStrings[780] = decrypt(-4166, -3829);
    encodedStrings[781] = decrypt(-4165, -4568);
    encodedStrings[782] = decrypt(-4168, -6408);
    encodedStrings[783] = decrypt(-4167, -14905);
    encodedStrings[784] = decrypt(-4186, 2862);
    encodedStrings[785] = decrypt(-4185, 18133);
    encodedStrings[786] = decrypt(-4188, 5293);
    encodedStrings[787] = decrypt(-4187, 19058);
    encodedStrings[788] = decrypt(-4190, 14544);
    encodedStrings[789] = decrypt(-4189, -7488);
    encodedStrings[790] = decrypt(-4192, -31966);
    encodedStrings[791] = decrypt(-4191, -2015);
    encodedStrings[792] = decrypt(-4178, 29970);
    encodedStrings[793] = decrypt(-4177, 17555);
    encodedStrings[794] = decrypt(-4180, -5905);
    encodedStrings[795] = decrypt(-4179, 599);
    encodedStrings[796] = decrypt(-4182, -22016);
    encodedStrings[797] = decrypt(-4181, 26918);
    encodedStrings[798] = decrypt(-4184, -29338);
    encodedStrings[799] = decrypt(-4183, 31589);
    encodedStrings[800] = decrypt(-4202, -8546);
    encodedStrings[801] = decrypt(-4201, 27316);
    encodedStrings[802] = decrypt(-4204, -18325);
    encodedStrings[803] = decrypt(-4203, -4836);
    encodedStrings[804] = decrypt(-4206, -1064);
    encodedStrings[805] = decrypt(-4205, 6404);
    encodedStrings[806] = decrypt(-4208, -8984);
    encodedStrings[807] = decrypt(-4207, -9614);
    encodedStrings[808] = decrypt(-4194, 26974);
    encodedStrings[809] = decrypt(-4193, 20834);
    encodedStrings[810] = decrypt(-4196, -3424);
    encodedStrings[811] = decrypt(-4195, 10222);
    encodedStrings[812] = decrypt(-4198, 1374);
    encodedStrings[813] = decrypt(-4197, -23872);
    encodedStrings[814] = decrypt(-4200, -6428);
    encodedStrings[815] = decrypt(-4199, 20766);
    encodedStrings[816] = decrypt(-4218, 32753);
    encodedStrings[817] = decrypt(-4217, 26535);
    encodedStrings[818] = decrypt(-4220, 22400);
    encodedStrings[819] = decrypt(-4219, 16334);
    encodedStrings[820] = decrypt(-4222, 10704);
    encodedStrings[821] = decrypt(-4221, 5929);
    encodedStrings[822] = decrypt(-4224, -25798);
    encodedStrings[823] = decrypt(-4223, 21070);
    encodedStrings[824] = decrypt(-4210, 2427);
    encodedStrings[825] = decrypt(-4209, 11815);
    encodedStrings[826] = decrypt(-4212, -8504);
    encodedStrings[827] = decrypt(-4211, 493);
    encodedStrings[828] = decrypt(-4214, -10535);
    encodedStrings[829] = decrypt(-4213, 23772);
    encodedStrings[830] = decrypt(-4216, 27724);
    encodedStrings[831] = decrypt(-4215, -6409);
    encodedStrings[832] = decrypt(-4106, -13235);
    encodedStrings[833] = decrypt(-4105, 17601);
    encodedStrings[834] = decrypt(-4108, 3272);
    encodedStrings[835] = decrypt(-4107, -4641);
    // Paired slot for byte: the Class object goes in encodedStrings[836], and the decrypted value
    // goes in decodedStrings[836].
    encodedStrings[836] = byte.class;
    decodedStrings[836] = decrypt(-4110, 19967);
    encodedStrings[837] = decrypt(-4109, 27226);
    encodedStrings[838] = decrypt(-4112, 25403);
    encodedStrings[839] = decrypt(-4111, 1246);
    encodedStrings[840] = decrypt(-4098, -10640);
    encodedStrings[841] = decrypt(-4097, -31749);
    encodedStrings[842] = decrypt(-4100, -27524);
    encodedStrings[843] = decrypt(-4099, -32539);
    encodedStrings[844] = decrypt(-4102, -30726);
    encodedStrings[845] = decrypt(-4101, 11192);
    encodedStrings[846] = decrypt(-4104, -21680);
    encodedStrings[847] = decrypt(-4103, -18911);
    encodedStrings[848] = decrypt(-4122, 30476);
    encodedStrings[849] = decrypt(-4121, 32617);
    encodedStrings[850] = decrypt(-4124, 24254);
    encodedStrings[851] = decrypt(-4123, -28259);
    encodedStrings[852] = decrypt(-4126, -30841);
    encodedStrings[853] = decrypt(-4125, 25240);
    encodedStrings[854] = decrypt(-4128, -14809);
    encodedStrings[855] = decrypt(-4127, 20101);
    encodedStrings[856] = decrypt(-4114, -3482);
    encodedStrings[857] = decrypt(-4113, 28061);
    encodedStrings[858] = decrypt(-4116, 11181);
    encodedStrings[859] = decrypt(-4115, -13105);
    encodedStrings[860] = decrypt(-4118, -20145);
    encodedStrings[861] = decrypt(-4117, -4120);
    encodedStrings[862] = decrypt(-4120, -2722);
    encodedStrings[863] = decrypt(-4119, 10803);
    encodedStrings[864] = decrypt(-4138, 8796);
    encodedStrings[865] = decrypt(-4137, -11563);
    encodedStrings[866] = decrypt(-4140, -32059);
    encodedStrings[867] = decrypt(-4139, 27324);
    encodedStrings[868] = decrypt(-4142, 728);
    encodedStrings[869] = decrypt(-4141, -19728);
    encodedStrings[870] = decrypt(-4144, -679);
    encodedStrings[871] = decrypt(-4143, -4237);
    encodedStrings[872] = decrypt(-4130, -25761);
    encodedStrings[873] = decrypt(-4129, 20308);
    encodedStrings[874] = decrypt(-4132, -17330);
    encodedStrings[875] = decrypt(-4131, -8623);
    encodedStrings[876] = decrypt(-4134, 25791);
    encodedStrings[877] = decrypt(-4133, -20389);
    encodedStrings[878] = decrypt(-4136, 13918);
    encodedStrings[879] = decrypt(-4135, -28115);
    encodedStrings[880] = decrypt(-4154, -31531);
    encodedStrings[881] = decrypt(-4153, 944);
    encodedStrings[882] = decrypt(-4156, 22581);
    encodedStrings[883] = decrypt(-4155, -24163);
    encodedStrings[884] = decrypt(-4158, 13443);
    encodedStrings[885] = decrypt(-4157, -16136);
    encodedStrings[886] = decrypt(-4160, -19945);
    encodedStrings[887] = decrypt(-4159, -4817);
    encodedStrings[888] = decrypt(-4146, -12537);
    encodedStrings[889] = decrypt(-4145, -16662);
    encodedStrings[890] = decrypt(-4148, 26060);
    encodedStrings[891] = decrypt(-4147, -28743);
    encodedStrings[892] = decrypt(-4150, 31318);
    encodedStrings[893] = decrypt(-4149, -26373);
    encodedStrings[894] = decrypt(-4152, -15573);
    encodedStrings[895] = decrypt(-4151, -8700);
    encodedStrings[896] = decrypt(-4298, 380);
    encodedStrings[897] = decrypt(-4297, 7215);
    encodedStrings[898] = decrypt(-4300, 20658);
    encodedStrings[899] = decrypt(-4299, 11152);
    encodedStrings[900] = decrypt(-4302, -4296);
    encodedStrings[901] = decrypt(-4301, 13589);
    encodedStrings[902] = decrypt(-4304, 341);
    encodedStrings[903] = decrypt(-4303, -7840);
    encodedStrings[904] = decrypt(-4290, 26883);
    encodedStrings[905] = decrypt(-4289, 12947);
    encodedStrings[906] = decrypt(-4292, 1428);
    encodedStrings[907] = decrypt(-4291, -17564);
    encodedStrings[908] = decrypt(-4294, -9866);
    encodedStrings[909] = decrypt(-4293, 7710);
    encodedStrings[910] = decrypt(-4296, 12723);
    encodedStrings[911] = decrypt(-4295, 8405);
    encodedStrings[912] = decrypt(-4314, 20682);
    encodedStrings[913] = decrypt(-4313, -14733);
    encodedStrings[914] = decrypt(-4316, 31938);
    encodedStrings[915] = decrypt(-4315, -842);
    encodedStrings[916] = decrypt(-4318, 9462);
    encodedStrings[917] = decrypt(-4317, 6377);
    encodedStrings[918] = decrypt(-4320, 10180);
    encodedStrings[919] = decrypt(-4319, -30790);
    encodedStrings[920] = decrypt(-4306, 19994);
    encodedStrings[921] = decrypt(-4305, -1496);
    encodedStrings[922] = decrypt(-4308, 12359);
    encodedStrings[923] = decrypt(-4307, -12546);
    encodedStrings[924] = decrypt(-4310, -3001);
    encodedStrings[925] = decrypt(-4309, 10349);
    encodedStrings[926] = decrypt(-4312, -9316);
    encodedStrings[927] = decrypt(-4311, 8768);
    encodedStrings[928] = decrypt(-4330, -25605);
    encodedStrings[929] = decrypt(-4329, 9438);
    encodedStrings[930] = decrypt(-4332, 11974);
    encodedStrings[931] = decrypt(-4331, -17825);
    encodedStrings[932] = decrypt(-4334, -26833);
    encodedStrings[933] = decrypt(-4333, 27207);
    encodedStrings[934] = decrypt(-4336, 21427);
    encodedStrings[935] = decrypt(-4335, -18503);
    encodedStrings[936] = decrypt(-4322, -7799);
    encodedStrings[937] = decrypt(-4321, -13912);
    encodedStrings[938] = decrypt(-4324, 2135);
    encodedStrings[939] = decrypt(-4323, 18478);
    encodedStrings[940] = decrypt(-4326, 6804);
    encodedStrings[941] = decrypt(-4325, -5138);
    encodedStrings[942] = decrypt(-4328, -28014);
    encodedStrings[943] = decrypt(-4327, -28278);
    encodedStrings[944] = decrypt(-4346, 3342);
    encodedStrings[945] = decrypt(-4345, -32393);
    encodedStrings[946] = decrypt(-4348, 169);
    encodedStrings[947] = decrypt(-4347, 26583);
    encodedStrings[948] = decrypt(-4350, 21144);
    encodedStrings[949] = decrypt(-4349, -20328);
    encodedStrings[950] = decrypt(-4352, 7349);
    encodedStrings[951] = decrypt(-4351, 13148);
    encodedStrings[952] = decrypt(-4338, 4423);
    encodedStrings[953] = decrypt(-4337, 25627);
    encodedStrings[954] = decrypt(-4340, -27263);
    encodedStrings[955] = decrypt(-4339, 6071);
    encodedStrings[956] = decrypt(-4342, -27153);
    encodedStrings[957] = decrypt(-4341, 3095);
    encodedStrings[958] = decrypt(-4344, 10888);
    encodedStrings[959] = decrypt(-4343, 22278);
    encodedStrings[960] = decrypt(-4234, -8837);
    encodedStrings[961] = decrypt(-4233, -18284);
    encodedStrings[962] = decrypt(-4236, -28048);
    encodedStrings[963] = decrypt(-4235, -5352);
    encodedStrings[964] = decrypt(-4238, -6844);
    encodedStrings[965] = decrypt(-4237, -22247);
    encodedStrings[966] = decrypt(-4240, 16403);
    encodedStrings[967] = decrypt(-4239, 19587);
    encodedStrings[968] = decrypt(-4226, -9712);
    encodedStrings[969] = decrypt(-4225, 13208);
    encodedStrings[970] = decrypt(-4228, 28380);
    encodedStrings[971] = decrypt(-4227, -8637);
    encodedStrings[972] = decrypt(-4230, -14094);
    encodedStrings[973] = decrypt(-4229, 3260);
    encodedStrings[974] = decrypt(-4232, 28113);
    encodedStrings[975] = decrypt(-4231, 18343);
    encodedStrings[976] = decrypt(-4250, 10144);
    encodedStrings[977] = decrypt(-4249, -17407);
    encodedStrings[978] = decrypt(-4252, -20263);
    encodedStrings[979] = decrypt(-4251, 26602);
    encodedStrings[980] = decrypt(-4254, 20226);
    encodedStrings[981] = decrypt(-4253, -22402);
    encodedStrings[982] = decrypt(-4256, -30987);
    encodedStrings[983] = decrypt(-4255, 26993);
    encodedStrings[984] = decrypt(-4242, 28429);
    encodedStrings[985] = decrypt(-4241, 1131);
    encodedStrings[986] = decrypt(-4244, -13791);
    encodedStrings[987] = decrypt(-4243, 1743);
    encodedStrings[988] = decrypt(-4246, -25173);
    encodedStrings[989] = decrypt(-4245, 9947);
    encodedStrings[990] = decrypt(-4248, -12449);
    encodedStrings[991] = decrypt(-4247, -20233);
    encodedStrings[992] = decrypt(-4266, -14671);
    encodedStrings[993] = decrypt(-4265, -22497);
    encodedStrings[994] = decrypt(-4268, 978);
    encodedStrings[995] = decrypt(-4267, -19322);
    encodedStrings[996] = decrypt(-4270, -8823);
    encodedStrings[997] = decrypt(-4269, -9121);
    encodedStrings[998] = decrypt(-4272, -20296);
    encodedStrings[999] = decrypt(-4271, 628);
    encodedStrings[1000] = decrypt(-4258, 10184);
    encodedStrings[1001] = decrypt(-4257, 1480);
    encodedStrings[1002] = decrypt(-4260, -31313);
    encodedStrings[1003] = decrypt(-4259, -19888);
    encodedStrings[1004] = decrypt(-4262, -21344);
    encodedStrings[1005] = decrypt(-4261, -31750);
    encodedStrings[1006] = decrypt(-4264, -31517);
    encodedStrings[1007] = decrypt(-4263, -7747);
    encodedStrings[1008] = decrypt(-4282, -8909);
    encodedStrings[1009] = decrypt(-4281, -15608);
    encodedStrings[1010] = decrypt(-4284, 17856);
    encodedStrings[1011] = decrypt(-4283, 12054);
    encodedStrings[1012] = decrypt(-4286, -26877);
    encodedStrings[1013] = decrypt(-4285, 27038);
    encodedStrings[1014] = decrypt(-4288, -22159);
    encodedStrings[1015] = decrypt(-4287, -20414);
    encodedStrings[1016] = decrypt(-4274, 38);
    encodedStrings[1017] = decrypt(-4273, -5040);
    encodedStrings[1018] = decrypt(-4276, 12899);
    encodedStrings[1019] = decrypt(-4275, 31396);
    encodedStrings[1020] = decrypt(-4278, -28408);
    encodedStrings[1021] = decrypt(-4277, 16392);
    encodedStrings[1022] = decrypt(-4280, 14796);
    encodedStrings[1023] = decrypt(-4279, 9486);
    encodedStrings[1024] = decrypt(-5962, -8587);
    encodedStrings[1025] = decrypt(-5961, -24839);
    encodedStrings[1026] = decrypt(-5964, 15214);
    encodedStrings[1027] = decrypt(-5963, -10522);
    encodedStrings[1028] = decrypt(-5966, 11558);
    encodedStrings[1029] = decrypt(-5965, -32408);
    encodedStrings[1030] = decrypt(-5968, -26695);
    encodedStrings[1031] = decrypt(-5967, -25942);
    encodedStrings[1032] = decrypt(-5954, -20639);
    encodedStrings[1033] = decrypt(-5953, 24622);
    encodedStrings[1034] = decrypt(-5956, 20054);
    encodedStrings[1035] = decrypt(-5955, -2927);
    encodedStrings[1036] = decrypt(-5958, 25133);
    encodedStrings[1037] = decrypt(-5957, 1125);
    encodedStrings[1038] = decrypt(-5960, -29622);
    encodedStrings[1039] = decrypt(-5959, -11700);
    encodedStrings[1040] = decrypt(-5978, 19527);
    encodedStrings[1041] = decrypt(-5977, -16526);
    encodedStrings[1042] = decrypt(-5980, 26205);
    encodedStrings[1043] = decrypt(-5979, -20661);
    encodedStrings[1044] = decrypt(-5982, -18148);
    encodedStrings[1045] = decrypt(-5981, 18071);
    encodedStrings[1046] = decrypt(-5984, 3003);
    encodedStrings[1047] = decrypt(-5983, 28083);
    encodedStrings[1048] = decrypt(-5970, -9522);
    encodedStrings[1049] = decrypt(-5969, 8692);
    encodedStrings[1050] = decrypt(-5972, 23882);
    encodedStrings[1051] = decrypt(-5971, 18512);
    encodedStrings[1052] = decrypt(-5974, -19628);
    encodedStrings[1053] = decrypt(-5973, -27242);
    encodedStrings[1054] = decrypt(-5976, -9499);
    encodedStrings[1055] = decrypt(-5975, -19874);
    encodedStrings[1056] = decrypt(-5994, -10339);
    encodedStrings[1057] = decrypt(-5993, 29084);
    encodedStrings[1058] = decrypt(-5996, -11507);
    encodedStrings[1059] = decrypt(-5995, -21161);
    encodedStrings[1060] = decrypt(-5998, 11553);
    encodedStrings[1061] = decrypt(-5997, -9220);
    encodedStrings[1062] = decrypt(-6000, 6797);
    encodedStrings[1063] = decrypt(-5999, 32188);
    encodedStrings[1064] = decrypt(-5986, 15861);
    encodedStrings[1065] = decrypt(-5985, -26599);
    encodedStrings[1066] = decrypt(-5988, 25653);
    encodedStrings[1067] = decrypt(-5987, 20732);
    encodedStrings[1068] = decrypt(-5990, 24696);
    encodedStrings[1069] = decrypt(-5989, -13833);
    encodedStrings[1070] = decrypt(-5992, -159);
    encodedStrings[1071] = decrypt(-5991, 4214);
    encodedStrings[1072] = decrypt(-6010, 12113);
    encodedStrings[1073] = decrypt(-6009, 32446);
    encodedStrings[1074] = decrypt(-6012, -26188);
    encodedStrings[1075] = decrypt(-6011, -15811);
    encodedStrings[1076] = decrypt(-6014, 7025);
    encodedStrings[1077] = decrypt(-6013, -21134);
    encodedStrings[1078] = decrypt(-6016, -9447);
    encodedStrings[1079] = decrypt(-6015, -20652);
    encodedStrings[1080] = decrypt(-6002, 28372);
    encodedStrings[1081] = decrypt(-6001, -11270);
    encodedStrings[1082] = decrypt(-6004, -1496);
    encodedStrings[1083] = decrypt(-6003, -28616);
    encodedStrings[1084] = decrypt(-6006, -19357);
    encodedStrings[1085] = decrypt(-6005, -9869);
    encodedStrings[1086] = decrypt(-6008, -26300);
    encodedStrings[1087] = decrypt(-6007, -23642);
    encodedStrings[1088] = decrypt(-5898, 23823);
    encodedStrings[1089] = decrypt(-5897, -24709);
    encodedStrings[1090] = decrypt(-5900, -16883);
    encodedStrings[1091] = decrypt(-5899, -23117);
    encodedStrings[1092] = decrypt(-5902, -15464);
    encodedStrings[1093] = decrypt(-5901, -6449);
    encodedStrings[1094] = decrypt(-5904, -25328);
    encodedStrings[1095] = decrypt(-5903, -22478);
    encodedStrings[1096] = decrypt(-5890, -7181);
    encodedStrings[1097] = decrypt(-5889, 30988);
    encodedStrings[1098] = decrypt(-5892, -6005);
    encodedStrings[1099] = decrypt(-5891, 32399);
    encodedStrings[1100] = decrypt(-5894, 6751);
    encodedStrings[1101] = decrypt(-5893, -26696);
    encodedStrings[1102] = decrypt(-5896, 7573);
    encodedStrings[1103] = decrypt(-5895, -18830);
    encodedStrings[1104] = decrypt(-5914, 28927);
    encodedStrings[1105] = decrypt(-5913, -30989);
    encodedStrings[1106] = decrypt(-5916, 14627);
    encodedStrings[1107] = decrypt(-5915, -26688);
    encodedStrings[1108] = decrypt(-5918, 2200);
    encodedStrings[1109] = decrypt(-5917, 903);
    encodedStrings[1110] = decrypt(-5920, -14909);
    encodedStrings[1111] = decrypt(-5919, -22577);
    encodedStrings[1112] = decrypt(-5906, -24939);
    encodedStrings[1113] = decrypt(-5905, -9427);
    encodedStrings[1114] = decrypt(-5908, -7892);
    encodedStrings[1115] = decrypt(-5907, -26097);
    encodedStrings[1116] = decrypt(-5910, -4627);
    encodedStrings[1117] = decrypt(-5909, 8099);
    encodedStrings[1118] = decrypt(-5912, 2788);
    encodedStrings[1119] = decrypt(-5911, -16420);
    encodedStrings[1120] = decrypt(-5930, 9217);
    encodedStrings[1121] = decrypt(-5929, -12855);
    encodedStrings[1122] = decrypt(-5932, -23942);
    encodedStrings[1123] = decrypt(-5931, -14447);
    encodedStrings[1124] = decrypt(-5934, -11640);
    encodedStrings[1125] = decrypt(-5933, 13788);
    encodedStrings[1126] = decrypt(-5936, 12236);
    encodedStrings[1127] = decrypt(-5935, 14499);
    encodedStrings[1128] = decrypt(-5922, 28166);
    encodedStrings[1129] = decrypt(-5921, 11096);
    encodedStrings[1130] = decrypt(-5924, -9016);
    encodedStrings[1131] = decrypt(-5923, -1623);
    encodedStrings[1132] = decrypt(-5926, -31001);
    encodedStrings[1133] = decrypt(-5925, -24755);
    encodedStrings[1134] = decrypt(-5928, -25044);
    encodedStrings[1135] = decrypt(-5927, 19348);
    encodedStrings[1136] = decrypt(-5946, 6892);
    encodedStrings[1137] = decrypt(-5945, -5018);
    encodedStrings[1138] = decrypt(-5948, 5432);
    encodedStrings[1139] = decrypt(-5947, 23635);
    encodedStrings[1140] = decrypt(-5950, -3137);
    encodedStrings[1141] = decrypt(-5949, 5093);
    encodedStrings[1142] = decrypt(-5952, 7289);
    encodedStrings[1143] = decrypt(-5951, -31247);
    encodedStrings[1144] = decrypt(-5938, 2379);
    encodedStrings[1145] = decrypt(-5937, -27548);
    encodedStrings[1146] = decrypt(-5940, 8951);
    encodedStrings[1147] = decrypt(-5939, 21903);
    encodedStrings[1148] = decrypt(-5942, -23330);
    encodedStrings[1149] = decrypt(-5941, -6504);
    encodedStrings[1150] = decrypt(-5944, 15771);
    encodedStrings[1151] = decrypt(-5943, 31395);
    encodedStrings[1152] = decrypt(-6090, -29992);
    encodedStrings[1153] = decrypt(-6089, -31058);
    encodedStrings[1154] = decrypt(-6092, 24928);
    encodedStrings[1155] = decrypt(-6091, -15943);
    encodedStrings[1156] = decrypt(-6094, 15400);
    encodedStrings[1157] = decrypt(-6093, -8744);
    encodedStrings[1158] = decrypt(-6096, -24054);
    encodedStrings[1159] = decrypt(-6095, -15973);
    encodedStrings[1160] = decrypt(-6082, 19569);
    encodedStrings[1161] = decrypt(-6081, 15024);
    encodedStrings[1162] = decrypt(-6084, -12203);
    encodedStrings[1163] = decrypt(-6083, 10990);
    encodedStrings[1164] = decrypt(-6086, -20117);
    encodedStrings[1165] = decrypt(-6085, 23982);
    encodedStrings[1166] = decrypt(-6088, -29090);
    encodedStrings[1167] = decrypt(-6087, -6568);
    encodedStrings[1168] = decrypt(-6106, -15689);
    encodedStrings[1169] = decrypt(-6105, -16140);
    encodedStrings[1170] = decrypt(-6108, -14502);
    encodedStrings[1171] = decrypt(-6107, 19768);
    encodedStrings[1172] = decrypt(-6110, 8501);
    encodedStrings[1173] = decrypt(-6109, -29742);
    encodedStrings[1174] = decrypt(-6112, 21858);
    encodedStrings[1175] = decrypt(-6111, 22924);
    encodedStrings[1176] = decrypt(-6098, -1555);
    encodedStrings[1177] = decrypt(-6097, 27720);
    encodedStrings[1178] = decrypt(-6100, -3560);
    encodedStrings[1179] = decrypt(-6099, 590);
    encodedStrings[1180] = decrypt(-6102, 28126);
    encodedStrings[1181] = decrypt(-6101, -19457);
    encodedStrings[1182] = decrypt(-6104, 32399);
    encodedStrings[1183] = decrypt(-6103, -7025);
    encodedStrings[1184] = decrypt(-6122, -7511);
    encodedStrings[1185] = decrypt(-6121, -23802);
    encodedStrings[1186] = decrypt(-6124, 9129);
    encodedStrings[1187] = decrypt(-6123, 24863);
    encodedStrings[1188] = decrypt(-6126, -2467);
    encodedStrings[1189] = decrypt(-6125, 24732);
    encodedStrings[1190] = decrypt(-6128, 26755);
    encodedStrings[1191] = decrypt(-6127, -10560);
    encodedStrings[1192] = decrypt(-6114, -22877);
    encodedStrings[1193] = decrypt(-6113, -24355);
    encodedStrings[1194] = decrypt(-6116, 12252);
    encodedStrings[1195] = decrypt(-6115, 22499);
    encodedStrings[1196] = decrypt(-6118, 2934);
    encodedStrings[1197] = decrypt(-6117, 10078);
    encodedStrings[1198] = decrypt(-6120, 810);
    encodedStrings[1199] = decrypt(-6119, 13866);
    encodedStrings[1200] = decrypt(-6138, 28076);
    encodedStrings[1201] = decrypt(-6137, -7220);
    encodedStrings[1202] = decrypt(-6140, 17053);
    encodedStrings[1203] = decrypt(-6139, 8639);
    encodedStrings[1204] = decrypt(-6142, 30727);
    encodedStrings[1205] = decrypt(-6141, -14443);
    encodedStrings[1206] = decrypt(-6144, -18136);
    encodedStrings[1207] = decrypt(-6143, 5518);
    encodedStrings[1208] = decrypt(-6130, 16912);
    encodedStrings[1209] = decrypt(-6129, 12982);
    encodedStrings[1210] = decrypt(-6132, -1829);
    encodedStrings[1211] = decrypt(-6131, -10596);
    encodedStrings[1212] = decrypt(-6134, 13675);
    encodedStrings[1213] = decrypt(-6133, 6939);
    encodedStrings[1214] = decrypt(-6136, -6569);
    encodedStrings[1215] = decrypt(-6135, 15628);
    encodedStrings[1216] = decrypt(-6026, 4110);
    encodedStrings[1217] = decrypt(-6025, 22732);
    encodedStrings[1218] = decrypt(-6028, -16317);
    encodedStrings[1219] = decrypt(-6027, 5829);
    encodedStrings[1220] = decrypt(-6030, 256);
    encodedStrings[1221] = decrypt(-6029, 5121);
    encodedStrings[1222] = decrypt(-6032, -4165);
    encodedStrings[1223] = decrypt(-6031, -11236);
    encodedStrings[1224] = decrypt(-6018, 31696);
    encodedStrings[1225] = decrypt(-6017, 1183);
    encodedStrings[1226] = decrypt(-6020, 23410);
    encodedStrings[1227] = decrypt(-6019, -5395);
    encodedStrings[1228] = decrypt(-6022, -22362);
    encodedStrings[1229] = decrypt(-6021, -24139);
    encodedStrings[1230] = decrypt(-6024, 7545);
    encodedStrings[1231] = decrypt(-6023, -18829);
    encodedStrings[1232] = decrypt(-6042, 6143);
    encodedStrings[1233] = decrypt(-6041, 17792);
    encodedStrings[1234] = decrypt(-6044, 30128);
    encodedStrings[1235] = decrypt(-6043, -6880);
    // Highest index written in decodedStrings. Any decodedStrings array shorter than 1237 fails
    // here, after every encodedStrings slot below 1236 has been filled.
    encodedStrings[1236] = float.class;
    // Last write to decodedStrings. Every encodedStrings slot after 1236 holds a decrypt result,
    // so decodedStrings is written nowhere past this index.
    decodedStrings[1236] = decrypt(-6046, 12431);
    encodedStrings[1237] = decrypt(-6045, -18581);
    encodedStrings[1238] = decrypt(-6048, 31352);
    encodedStrings[1239] = decrypt(-6047, -19398);
    encodedStrings[1240] = decrypt(-6034, 16340);
    encodedStrings[1241] = decrypt(-6033, 27456);
    encodedStrings[1242] = decrypt(-6036, -13987);
    encodedStrings[1243] = decrypt(-6035, -4200);
    encodedStrings[1244] = decrypt(-6038, -5221);
    encodedStrings[1245] = decrypt(-6037, -18966);
    encodedStrings[1246] = decrypt(-6040, 18600);
    encodedStrings[1247] = decrypt(-6039, 5327);
    encodedStrings[1248] = decrypt(-6058, -811);
    encodedStrings[1249] = decrypt(-6057, -7632);
    encodedStrings[1250] = decrypt(-6060, -12286);
    encodedStrings[1251] = decrypt(-6059, -29236);
    encodedStrings[1252] = decrypt(-6062, 20520);
    encodedStrings[1253] = decrypt(-6061, -13021);
    encodedStrings[1254] = decrypt(-6064, -9454);
    encodedStrings[1255] = decrypt(-6063, 3815);
    encodedStrings[1256] = decrypt(-6050, 31297);
    encodedStrings[1257] = decrypt(-6049, -9363);
    encodedStrings[1258] = decrypt(-6052, -23144);
    encodedStrings[1259] = decrypt(-6051, -13230);
    encodedStrings[1260] = decrypt(-6054, 2318);
    encodedStrings[1261] = decrypt(-6053, -21368);
    encodedStrings[1262] = decrypt(-6056, -30765);
    encodedStrings[1263] = decrypt(-6055, -30141);
    encodedStrings[1264] = decrypt(-6074, 21285);
    encodedStrings[1265] = decrypt(-6073, -11564);
    encodedStrings[1266] = decrypt(-6076, -26509);
    encodedStrings[1267] = decrypt(-6075, 32480);
    encodedStrings[1268] = decrypt(-6078, -17093);
    encodedStrings[1269] = decrypt(-6077, -28637);
    encodedStrings[1270] = decrypt(-6080, 6866);
    encodedStrings[1271] = decrypt(-6079, -29815);
    encodedStrings[1272] = decrypt(-6066, -18229);
    encodedStrings[1273] = decrypt(-6065, -27515);
    encodedStrings[1274] = decrypt(-6068, -11545);
    encodedStrings[1275] = decrypt(-6067, 29843);
    encodedStrings[1276] = decrypt(-6070, -32450);
    encodedStrings[1277] = decrypt(-6069, -28184);
    encodedStrings[1278] = decrypt(-6072, 24868);
    encodedStrings[1279] = decrypt(-6071, 32600);
    encodedStrings[1280] = decrypt(-5706, 681);
    encodedStrings[1281] = decrypt(-5705, 2682);
    encodedStrings[1282] = decrypt(-5708, 16112);
    encodedStrings[1283] = decrypt(-5707, 575);
    encodedStrings[1284] = decrypt(-5710, 32049);
    encodedStrings[1285] = decrypt(-5709, -21608);
    encodedStrings[1286] = decrypt(-5712, -21407);
    encodedStrings[1287] = decrypt(-5711, -14837);
    encodedStrings[1288] = decrypt(-5698, 5596);
    encodedStrings[1289] = decrypt(-5697, -28865);
    encodedStrings[1290] = decrypt(-5700, -18515);
    encodedStrings[1291] = decrypt(-5699, 29955);
    encodedStrings[1292] = decrypt(-5702, 20221);
    encodedStrings[1293] = decrypt(-5701, -2187);
    encodedStrings[1294] = decrypt(-5704, 30597);
    encodedStrings[1295] = decrypt(-5703, -858);
    encodedStrings[1296] = decrypt(-5722, -25120);
    encodedStrings[1297] = decrypt(-5721, 27554);
    encodedStrings[1298] = decrypt(-5724, -18232);
    encodedStrings[1299] = decrypt(-5723, 31389);
    encodedStrings[1300] = decrypt(-5726, 917);
    encodedStrings[1301] = decrypt(-5725, -22775);
    encodedStrings[1302] = decrypt(-5728, -10146);
    encodedStrings[1303] = decrypt(-5727, 6157);
    encodedStrings[1304] = decrypt(-5714, 30078);
    encodedStrings[1305] = decrypt(-5713, -2260);
    encodedStrings[1306] = decrypt(-5716, 27037);
    encodedStrings[1307] = decrypt(-5715, -11666);
    encodedStrings[1308] = decrypt(-5718, -17473);
    encodedStrings[1309] = decrypt(-5717, -15662);
    encodedStrings[1310] = decrypt(-5720, -28484);
    encodedStrings[1311] = decrypt(-5719, 12127);
    encodedStrings[1312] = decrypt(-5738, -14051);
    encodedStrings[1313] = decrypt(-5737, 12400);
    encodedStrings[1314] = decrypt(-5740, 26698);
    encodedStrings[1315] = decrypt(-5739, 19331);
    encodedStrings[1316] = decrypt(-5742, -18166);
    encodedStrings[1317] = decrypt(-5741, 7428);
    encodedStrings[1318] = decrypt(-5744, -1262);
    encodedStrings[1319] = decrypt(-5743, 15305);
    encodedStrings[1320] = decrypt(-5730, 19309);
    encodedStrings[1321] = decrypt(-5729, 8911);
    encodedStrings[1322] = decrypt(-5732, 12692);
    encodedStrings[1323] = decrypt(-5731, -27149);
    encodedStrings[1324] = decrypt(-5734, 8063);
    encodedStrings[1325] = decrypt(-5733, -26810);
    encodedStrings[1326] = decrypt(-5736, -19764);
    encodedStrings[1327] = decrypt(-5735, -29317);
    encodedStrings[1328] = decrypt(-5754, -26314);
    encodedStrings[1329] = decrypt(-5753, 22305);
    encodedStrings[1330] = decrypt(-5756, -12297);
    encodedStrings[1331] = decrypt(-5755, 18746);
    encodedStrings[1332] = decrypt(-5758, -8031);
    encodedStrings[1333] = decrypt(-5757, 11677);
    encodedStrings[1334] = decrypt(-5760, -17828);
    encodedStrings[1335] = decrypt(-5759, 11817);
    encodedStrings[1336] = decrypt(-5746, -12036);
    encodedStrings[1337] = decrypt(-5745, -26123);
    encodedStrings[1338] = decrypt(-5748, 30883);
    encodedStrings[1339] = decrypt(-5747, 16992);
    encodedStrings[1340] = decrypt(-5750, -23884);
    encodedStrings[1341] = decrypt(-5749, -24791);
    encodedStrings[1342] = decrypt(-5752, -7585);
    encodedStrings[1343] = decrypt(-5751, -18839);
    encodedStrings[1344] = decrypt(-5642, -25274);
    encodedStrings[1345] = decrypt(-5641, -19158);
    encodedStrings[1346] = decrypt(-5644, 24955);
    encodedStrings[1347] = decrypt(-5643, -26478);
    encodedStrings[1348] = decrypt(-5646, 21263);
    encodedStrings[1349] = decrypt(-5645, -850);
    encodedStrings[1350] = decrypt(-5648, -27084);
    encodedStrings[1351] = decrypt(-5647, 30736);
    encodedStrings[1352] = decrypt(-5634, -12480);
    encodedStrings[1353] = decrypt(-5633, -18235);
    encodedStrings[1354] = decrypt(-5636, -14366);
    encodedStrings[1355] = decrypt(-5635, 4547);
    encodedStrings[1356] = decrypt(-5638, 21154);
    encodedStrings[1357] = decrypt(-5637, 10959);
    encodedStrings[1358] = decrypt(-5640, -30215);
    encodedStrings[1359] = decrypt(-5639, -11214);
    encodedStrings[1360] = decrypt(-5658, -1002);
    encodedStrings[1361] = decrypt(-5657, 3483);
    encodedStrings[1362] = decrypt(-5660, 27294);
    encodedStrings[1363] = decrypt(-5659, 26348);
    encodedStrings[1364] = decrypt(-5662, 2464);
    encodedStrings[1365] = decrypt(-5661, 3449);
    encodedStrings[1366] = decrypt(-5664, 4890);
    encodedStrings[1367] = decrypt(-5663, 16493);
    encodedStrings[1368] = decrypt(-5650, -14877);
    encodedStrings[1369] = decrypt(-5649, -4210);
    encodedStrings[1370] = decrypt(-5652, 25503);
    encodedStrings[1371] = decrypt(-5651, 3161);
    encodedStrings[1372] = decrypt(-5654, -15822);
    encodedStrings[1373] = decrypt(-5653, 31799);
    encodedStrings[1374] = decrypt(-5656, -30936);
    encodedStrings[1375] = decrypt(-5655, -30703);
    encodedStrings[1376] = decrypt(-5674, -22494);
    encodedStrings[1377] = decrypt(-5673, 20156);
    encodedStrings[1378] = decrypt(-5676, 3071);
    encodedStrings[1379] = decrypt(-5675, 27487);
    encodedStrings[1380] = decrypt(-5678, -10363);
    encodedStrings[1381] = decrypt(-5677, 14766);
    encodedStrings[1382] = decrypt(-5680, 6384);
    encodedStrings[1383] = decrypt(-5679, -22938);
    encodedStrings[1384] = decrypt(-5666, -30167);
    encodedStrings[1385] = decrypt(-5665, 31550);
    encodedStrings[1386] = decrypt(-5668, 25587);
    encodedStrings[1387] = decrypt(-5667, -12472);
    encodedStrings[1388] = decrypt(-5670, -31065);
    encodedStrings[1389] = decrypt(-5669, -14688);
    encodedStrings[1390] = decrypt(-5672, 19473);
    encodedStrings[1391] = decrypt(-5671, -16692);
    encodedStrings[1392] = decrypt(-5690, 19148);
    encodedStrings[1393] = decrypt(-5689, 16975);
    encodedStrings[1394] = decrypt(-5692, -11995);
    encodedStrings[1395] = decrypt(-5691, 20531);
    encodedStrings[1396] = decrypt(-5694, 16149);
    encodedStrings[1397] = decrypt(-5693, -17902);
    encodedStrings[1398] = decrypt(-5696, -31400);
    encodedStrings[1399] = decrypt(-5695, -16368);
    encodedStrings[1400] = decrypt(-5682, -19431);
    encodedStrings[1401] = decrypt(-5681, -8015);
    encodedStrings[1402] = decrypt(-5684, -5107);
    encodedStrings[1403] = decrypt(-5683, -13945);
    encodedStrings[1404] = decrypt(-5686, -3668);
    encodedStrings[1405] = decrypt(-5685, 12739);
    encodedStrings[1406] = decrypt(-5688, 13148);
    encodedStrings[1407] = decrypt(-5687, 4994);
    encodedStrings[1408] = decrypt(-5834, -1816);
    encodedStrings[1409] = decrypt(-5833, 5554);
    encodedStrings[1410] = decrypt(-5836, -6911);
    encodedStrings[1411] = decrypt(-5835, -855);
    encodedStrings[1412] = decrypt(-5838, 21563);
    encodedStrings[1413] = decrypt(-5837, 23537);
    encodedStrings[1414] = decrypt(-5840, 20956);
    encodedStrings[1415] = decrypt(-5839, 8337);
    encodedStrings[1416] = decrypt(-5826, 19866);
    encodedStrings[1417] = decrypt(-5825, -11615);
    encodedStrings[1418] = decrypt(-5828, -12350);
    encodedStrings[1419] = decrypt(-5827, 13483);
    encodedStrings[1420] = decrypt(-5830, 19653);
    encodedStrings[1421] = decrypt(-5829, -9305);
    encodedStrings[1422] = decrypt(-5832, -31950);
    encodedStrings[1423] = decrypt(-5831, -21031);
    encodedStrings[1424] = decrypt(-5850, 3054);
    encodedStrings[1425] = decrypt(-5849, -13763);
    encodedStrings[1426] = decrypt(-5852, -15692);
    encodedStrings[1427] = decrypt(-5851, 31923);
    encodedStrings[1428] = decrypt(-5854, 7529);
    encodedStrings[1429] = decrypt(-5853, -4216);
    encodedStrings[1430] = decrypt(-5856, -11642);
    encodedStrings[1431] = decrypt(-5855, 31307);
    encodedStrings[1432] = decrypt(-5842, -3495);
    encodedStrings[1433] = decrypt(-5841, 14528);
    encodedStrings[1434] = decrypt(-5844, 12252);
    encodedStrings[1435] = decrypt(-5843, 19303);
    encodedStrings[1436] = decrypt(-5846, 9704);
    encodedStrings[1437] = decrypt(-5845, -19202);
    encodedStrings[1438] = decrypt(-5848, -8495);
    encodedStrings[1439] = decrypt(-5847, 5391);
    encodedStrings[1440] = decrypt(-5866, 32048);
    encodedStrings[1441] = decrypt(-5865, -16222);
    encodedStrings[1442] = decrypt(-5868, 4397);
    encodedStrings[1443] = decrypt(-5867, -18963);
    encodedStrings[1444] = decrypt(-5870, 7844);
    encodedStrings[1445] = decrypt(-5869, 30639);
    encodedStrings[1446] = decrypt(-5872, 24844);
    encodedStrings[1447] = decrypt(-5871, 11985);
    encodedStrings[1448] = decrypt(-5858, 16026);
    encodedStrings[1449] = decrypt(-5857, -29331);
    encodedStrings[1450] = decrypt(-5860, -12058);
    encodedStrings[1451] = decrypt(-5859, -13366);
    encodedStrings[1452] = decrypt(-5862, -20930);
    encodedStrings[1453] = decrypt(-5861, 4819);
    encodedStrings[1454] = decrypt(-5864, 9964);
    encodedStrings[1455] = decrypt(-5863, -50);
    encodedStrings[1456] = decrypt(-5882, 9331);
    encodedStrings[1457] = decrypt(-5881, 8586);
    encodedStrings[1458] = decrypt(-5884, -17190);
    encodedStrings[1459] = decrypt(-5883, 11008);
    encodedStrings[1460] = decrypt(-5886, -841);
    encodedStrings[1461] = decrypt(-5885, 5641);
    encodedStrings[1462] = decrypt(-5888, -2232);
    encodedStrings[1463] = decrypt(-5887, -12363);
    encodedStrings[1464] = decrypt(-5874, 18593);
    encodedStrings[1465] = decrypt(-5873, -30786);
    encodedStrings[1466] = decrypt(-5876, 16514);
    encodedStrings[1467] = decrypt(-5875, 16788);
    encodedStrings[1468] = decrypt(-5878, -2666);
    encodedStrings[1469] = decrypt(-5877, -28364);
    encodedStrings[1470] = decrypt(-5880, 31574);
    encodedStrings[1471] = decrypt(-5879, -17);
    encodedStrings[1472] = decrypt(-5770, -16409);
    encodedStrings[1473] = decrypt(-5769, -5166);
    encodedStrings[1474] = decrypt(-5772, -26194);
    encodedStrings[1475] = decrypt(-5771, 8388);
    encodedStrings[1476] = decrypt(-5774, 18848);
    encodedStrings[1477] = decrypt(-5773, -838);
    encodedStrings[1478] = decrypt(-5776, 30625);
    encodedStrings[1479] = decrypt(-5775, -22733);
    encodedStrings[1480] = decrypt(-5762, 31197);
    encodedStrings[1481] = decrypt(-5761, -17998);
    encodedStrings[1482] = decrypt(-5764, -24785);
    encodedStrings[1483] = decrypt(-5763, -12941);
    encodedStrings[1484] = decrypt(-5766, 20273);
    encodedStrings[1485] = decrypt(-5765, 387);
    encodedStrings[1486] = decrypt(-5768, 19995);
    encodedStrings[1487] = decrypt(-5767, 9958);
    encodedStrings[1488] = decrypt(-5786, -7567);
    encodedStrings[1489] = decrypt(-5785, 20815);
    encodedStrings[1490] = decrypt(-5788, 19479);
    encodedStrings[1491] = decrypt(-5787, 18279);
    encodedStrings[1492] = decrypt(-5790, -9608);
    encodedStrings[1493] = decrypt(-5789, 8870);
    encodedStrings[1494] = decrypt(-5792, 29219);
    encodedStrings[1495] = decrypt(-5791, -7815);
    encodedStrings[1496] = decrypt(-5778, 22437);
    encodedStrings[1497] = decrypt(-5777, 28868);
    encodedStrings[1498] = decrypt(-5780, 15523);
    encodedStrings[1499] = decrypt(-5779, 17933);
    encodedStrings[1500] = decrypt(-5782, 3797);
    encodedStrings[1501] = decrypt(-5781, -4335);
    encodedStrings[1502] = decrypt(-5784, 7544);
    encodedStrings[1503] = decrypt(-5783, 30992);
    encodedStrings[1504] = decrypt(-5802, 29213);
    encodedStrings[1505] = decrypt(-5801, 23792);
    encodedStrings[1506] = decrypt(-5804, 26626);
    encodedStrings[1507] = decrypt(-5803, -17883);
    encodedStrings[1508] = decrypt(-5806, -1990);
    encodedStrings[1509] = decrypt(-5805, 31422);
    encodedStrings[1510] = decrypt(-5808, -3344);
    encodedStrings[1511] = decrypt(-5807, -1785);
    encodedStrings[1512] = decrypt(-5794, -25924);
    encodedStrings[1513] = decrypt(-5793, -2818);
    encodedStrings[1514] = decrypt(-5796, 1985);
    encodedStrings[1515] = decrypt(-5795, -22117);
    encodedStrings[1516] = decrypt(-5798, -13192);
    encodedStrings[1517] = decrypt(-5797, 30618);
    encodedStrings[1518] = decrypt(-5800, -31123);
    encodedStrings[1519] = decrypt(-5799, -17650);
    encodedStrings[1520] = decrypt(-5818, -25218);
    encodedStrings[1521] = decrypt(-5817, -18891);
    encodedStrings[1522] = decrypt(-5820, 15444);
    encodedStrings[1523] = decrypt(-5819, -2439);
    encodedStrings[1524] = decrypt(-5822, -22344);
    encodedStrings[1525] = decrypt(-5821, -21381);
    encodedStrings[1526] = decrypt(-5824, -12428);
    encodedStrings[1527] = decrypt(-5823, -2361);
    encodedStrings[1528] = decrypt(-5810, 29321);
    encodedStrings[1529] = decrypt(-5809, 1917);
    encodedStrings[1530] = decrypt(-5812, -13805);
    encodedStrings[1531] = decrypt(-5811, 6046);
    encodedStrings[1532] = decrypt(-5814, -26428);
    encodedStrings[1533] = decrypt(-5813, -6081);
    encodedStrings[1534] = decrypt(-5816, 10859);
    encodedStrings[1535] = decrypt(-5815, -3598);
    encodedStrings[1536] = decrypt(-5450, 17679);
    encodedStrings[1537] = decrypt(-5449, -13536);
    encodedStrings[1538] = decrypt(-5452, 12192);
    encodedStrings[1539] = decrypt(-5451, 28752);
    encodedStrings[1540] = decrypt(-5454, 6310);
    encodedStrings[1541] = decrypt(-5453, -17430);
    encodedStrings[1542] = decrypt(-5456, -8241);
    encodedStrings[1543] = decrypt(-5455, -20210);
    encodedStrings[1544] = decrypt(-5442, -19277);
    encodedStrings[1545] = decrypt(-5441, 28681);
    encodedStrings[1546] = decrypt(-5444, 16116);
    encodedStrings[1547] = decrypt(-5443, 21594);
    encodedStrings[1548] = decrypt(-5446, -15012);
    encodedStrings[1549] = decrypt(-5445, 11496);
    encodedStrings[1550] = decrypt(-5448, -13443);
    encodedStrings[1551] = decrypt(-5447, -10999);
    encodedStrings[1552] = decrypt(-5466, 23818);
    encodedStrings[1553] = decrypt(-5465, -23041);
    encodedStrings[1554] = decrypt(-5468, -20914);
    encodedStrings[1555] = decrypt(-5467, -3760);
    encodedStrings[1556] = decrypt(-5470, 676);
    encodedStrings[1557] = decrypt(-5469, 14057);
    encodedStrings[1558] = decrypt(-5472, -23852);
    encodedStrings[1559] = decrypt(-5471, -24300);
    encodedStrings[1560] = decrypt(-5458, -31025);
    encodedStrings[1561] = decrypt(-5457, -910);
    encodedStrings[1562] = decrypt(-5460, -30767);
    encodedStrings[1563] = decrypt(-5459, 5779);
    encodedStrings[1564] = decrypt(-5462, 13189);
    encodedStrings[1565] = decrypt(-5461, -27734);
    encodedStrings[1566] = decrypt(-5464, -16631);
    encodedStrings[1567] = decrypt(-5463, 18610);
    encodedStrings[1568] = decrypt(-5482, -1936);
    encodedStrings[1569] = decrypt(-5481, -24264);
    encodedStrings[1570] = decrypt(-5484, 18593);
    encodedStrings[1571] = decrypt(-5483, -12165);
    encodedStrings[1572] = decrypt(-5486, -443);
    encodedStrings[1573] = decrypt(-5485, 7610);
    encodedStrings[1574] = decrypt(-5488, -9873);
    encodedStrings[1575] = decrypt(-5487, -29669);
    encodedStrings[1576] = decrypt(-5474, 14259);
    encodedStrings[1577] = decrypt(-5473, -26120);
    encodedStrings[1578] = decrypt(-5476, -121);
    encodedStrings[1579] = decrypt(-5475, 12940);
    encodedStrings[1580] = decrypt(-5478, 31686);
    encodedStrings[1581] = decrypt(-5477, 3394);
    encodedStrings[1582] = decrypt(-5480, -7334);
    encodedStrings[1583] = decrypt(-5479, -4569);
    encodedStrings[1584] = decrypt(-5498, 10602);
    encodedStrings[1585] = decrypt(-5497, -18755);
    encodedStrings[1586] = decrypt(-5500, -21911);
    encodedStrings[1587] = decrypt(-5499, 26204);
    encodedStrings[1588] = decrypt(-5502, -31047);
    encodedStrings[1589] = decrypt(-5501, -18387);
    encodedStrings[1590] = decrypt(-5504, -24425);
    encodedStrings[1591] = decrypt(-5503, 6526);
    encodedStrings[1592] = decrypt(-5490, 15991);
    encodedStrings[1593] = decrypt(-5489, -11931);
    encodedStrings[1594] = decrypt(-5492, 7844);
    encodedStrings[1595] = decrypt(-5491, 31251);
    encodedStrings[1596] = decrypt(-5494, 20924);
    encodedStrings[1597] = decrypt(-5493, 32327);
    encodedStrings[1598] = decrypt(-5496, -15205);
    encodedStrings[1599] = decrypt(-5495, 24277);
    encodedStrings[1600] = decrypt(-5386, 17292);
    encodedStrings[1601] = decrypt(-5385, 10549);
    encodedStrings[1602] = decrypt(-5388, -29595);
    encodedStrings[1603] = decrypt(-5387, 24458);
    encodedStrings[1604] = decrypt(-5390, 14283);
    encodedStrings[1605] = decrypt(-5389, 28519);
    encodedStrings[1606] = decrypt(-5392, -18709);
    encodedStrings[1607] = decrypt(-5391, 13653);
    encodedStrings[1608] = decrypt(-5378, 27689);
    encodedStrings[1609] = decrypt(-5377, -30096);
    encodedStrings[1610] = decrypt(-5380, 5405);
    encodedStrings[1611] = decrypt(-5379, -26884);
    encodedStrings[1612] = decrypt(-5382, -11555);
    encodedStrings[1613] = decrypt(-5381, 1792);
    encodedStrings[1614] = decrypt(-5384, 32207);
    encodedStrings[1615] = decrypt(-5383, 13929);
    encodedStrings[1616] = decrypt(-5402, -13231);
    encodedStrings[1617] = decrypt(-5401, 28233);
    encodedStrings[1618] = decrypt(-5404, -7241);
    encodedStrings[1619] = decrypt(-5403, 20404);
    encodedStrings[1620] = decrypt(-5406, -27045);
    encodedStrings[1621] = decrypt(-5405, 11236);
    encodedStrings[1622] = decrypt(-5408, -872);
    encodedStrings[1623] = decrypt(-5407, -13713);
    encodedStrings[1624] = decrypt(-5394, 3062);
    encodedStrings[1625] = decrypt(-5393, -16561);
    encodedStrings[1626] = decrypt(-5396, -679);
    encodedStrings[1627] = decrypt(-5395, 13890);
    encodedStrings[1628] = decrypt(-5398, -29702);
    encodedStrings[1629] = decrypt(-5397, 20449);
    encodedStrings[1630] = decrypt(-5400, -28906);
    encodedStrings[1631] = decrypt(-5399, -29658);
    encodedStrings[1632] = decrypt(-5418, -31182);
    encodedStrings[1633] = decrypt(-5417, -27971);
    encodedStrings[1634] = decrypt(-5420, -11050);
    encodedStrings[1635] = decrypt(-5419, -784);
    encodedStrings[1636] = decrypt(-5422, 23658);
    encodedStrings[1637] = decrypt(-5421, 611);
    encodedStrings[1638] = decrypt(-5424, -23470);
    encodedStrings[1639] = decrypt(-5423, 20196);
    encodedStrings[1640] = decrypt(-5410, 21562);
    encodedStrings[1641] = decrypt(-5409, 18553);
    encodedStrings[1642] = decrypt(-5412, -19278);
    encodedStrings[1643] = decrypt(-5411, 11141);
    encodedStrings[1644] = decrypt(-5414, -11750);
    encodedStrings[1645] = decrypt(-5413, 29756);
    encodedStrings[1646] = decrypt(-5416, 7031);
    encodedStrings[1647] = decrypt(-5415, 29751);
    encodedStrings[1648] = decrypt(-5434, 19466);
    encodedStrings[1649] = decrypt(-5433, -29565);
    encodedStrings[1650] = decrypt(-5436, -8069);
    encodedStrings[1651] = decrypt(-5435, -13988);
    encodedStrings[1652] = decrypt(-5438, -26375);
    encodedStrings[1653] = decrypt(-5437, -27875);
    encodedStrings[1654] = decrypt(-5440, -19487);
    encodedStrings[1655] = decrypt(-5439, -30492);
    encodedStrings[1656] = decrypt(-5426, -28252);
    encodedStrings[1657] = decrypt(-5425, 10240);
    encodedStrings[1658] = decrypt(-5428, 27236);
    encodedStrings[1659] = decrypt(-5427, -32273);
    encodedStrings[1660] = decrypt(-5430, 22664);
    encodedStrings[1661] = decrypt(-5429, -32718);
    encodedStrings[1662] = decrypt(-5432, -13633);
    encodedStrings[1663] = decrypt(-5431, -24076);
    encodedStrings[1664] = decrypt(-5578, -7415);
    encodedStrings[1665] = decrypt(-5577, -29437);
    encodedStrings[1666] = decrypt(-5580, 6237);
    encodedStrings[1667] = decrypt(-5579, -23076);
    encodedStrings[1668] = decrypt(-5582, -22846);
    encodedStrings[1669] = decrypt(-5581, 16521);
    encodedStrings[1670] = decrypt(-5584, -18920);
    encodedStrings[1671] = decrypt(-5583, -3597);
    encodedStrings[1672] = decrypt(-5570, 9948);
    encodedStrings[1673] = decrypt(-5569, 13966);
    encodedStrings[1674] = decrypt(-5572, -3310);
    encodedStrings[1675] = decrypt(-5571, 13310);
    encodedStrings[1676] = decrypt(-5574, 17795);
    encodedStrings[1677] = decrypt(-5573, 15007);
    encodedStrings[1678] = decrypt(-5576, -6215);
    encodedStrings[1679] = decrypt(-5575, -6394);
    encodedStrings[1680] = decrypt(-5594, 321);
    encodedStrings[1681] = decrypt(-5593, 29330);
    encodedStrings[1682] = decrypt(-5596, -31769);
    encodedStrings[1683] = decrypt(-5595, 20331);
    encodedStrings[1684] = decrypt(-5598, 20785);
    encodedStrings[1685] = decrypt(-5597, -19446);
    encodedStrings[1686] = decrypt(-5600, 26373);
    encodedStrings[1687] = decrypt(-5599, 2549);
    encodedStrings[1688] = decrypt(-5586, -6417);
    encodedStrings[1689] = decrypt(-5585, -32743);
    encodedStrings[1690] = decrypt(-5588, -24188);
    encodedStrings[1691] = decrypt(-5587, 8472);
    encodedStrings[1692] = decrypt(-5590, -28146);
    encodedStrings[1693] = decrypt(-5589, 26900);
    encodedStrings[1694] = decrypt(-5592, 13440);
    encodedStrings[1695] = decrypt(-5591, -887);
    encodedStrings[1696] = decrypt(-5610, 21208);
    encodedStrings[1697] = decrypt(-5609, -24438);
    encodedStrings[1698] = decrypt(-5612, 2611);
    encodedStrings[1699] = decrypt(-5611, -30263);
    encodedStrings[1700] = decrypt(-5614, -29995);
    encodedStrings[1701] = decrypt(-5613, 31835);
    encodedStrings[1702] = decrypt(-5616, 23416);
    encodedStrings[1703] = decrypt(-5615, -17842);
    encodedStrings[1704] = decrypt(-5602, 7676);
    encodedStrings[1705] = decrypt(-5601, 25744);
    encodedStrings[1706] = decrypt(-5604, 24187);
    encodedStrings[1707] = decrypt(-5603, 18855);
    encodedStrings[1708] = decrypt(-5606, -32498);
    encodedStrings[1709] = decrypt(-5605, -24826);
    encodedStrings[1710] = decrypt(-5608, -16646);
    encodedStrings[1711] = decrypt(-5607, -21858);
    encodedStrings[1712] = decrypt(-5626, -3821);
    encodedStrings[1713] = decrypt(-5625, -22969);
    encodedStrings[1714] = decrypt(-5628, -14822);
    encodedStrings[1715] = decrypt(-5627, 27303);
    encodedStrings[1716] = decrypt(-5630, -14445);
    encodedStrings[1717] = decrypt(-5629, -20791);
    encodedStrings[1718] = decrypt(-5632, -32526);
    encodedStrings[1719] = decrypt(-5631, -4500);
    encodedStrings[1720] = decrypt(-5618, 22395);
    encodedStrings[1721] = decrypt(-5617, -32385);
    encodedStrings[1722] = decrypt(-5620, 5656);
    encodedStrings[1723] = decrypt(-5619, 25686);
    encodedStrings[1724] = decrypt(-5622, -7493);
    encodedStrings[1725] = decrypt(-5621, 2943);
    encodedStrings[1726] = decrypt(-5624, 12283);
    encodedStrings[1727] = decrypt(-5623, -23185);
    encodedStrings[1728] = decrypt(-5514, -27963);
    encodedStrings[1729] = decrypt(-5513, 6394);
    encodedStrings[1730] = decrypt(-5516, -19393);
    encodedStrings[1731] = decrypt(-5515, 9335);
    encodedStrings[1732] = decrypt(-5518, 19459);
    encodedStrings[1733] = decrypt(-5517, 13443);
    encodedStrings[1734] = decrypt(-5520, 30142);
    encodedStrings[1735] = decrypt(-5519, -30737);
    encodedStrings[1736] = decrypt(-5506, -22449);
    encodedStrings[1737] = decrypt(-5505, -28465);
    encodedStrings[1738] = decrypt(-5508, -18710);
    encodedStrings[1739] = decrypt(-5507, -29799);
    encodedStrings[1740] = decrypt(-5510, -30276);
    encodedStrings[1741] = decrypt(-5509, 17055);
    encodedStrings[1742] = decrypt(-5512, -20404);
    encodedStrings[1743] = decrypt(-5511, -2613);
    encodedStrings[1744] = decrypt(-5530, -32511);
    encodedStrings[1745] = decrypt(-5529, -19589);
    encodedStrings[1746] = decrypt(-5532, 11438);
    encodedStrings[1747] = decrypt(-5531, 8325);
    encodedStrings[1748] = decrypt(-5534, 1580);
    encodedStrings[1749] = decrypt(-5533, 23521);
    encodedStrings[1750] = decrypt(-5536, 32227);
    encodedStrings[1751] = decrypt(-5535, 21059);
    encodedStrings[1752] = decrypt(-5522, 21820);
    encodedStrings[1753] = decrypt(-5521, -6445);
    encodedStrings[1754] = decrypt(-5524, 4971);
    encodedStrings[1755] = decrypt(-5523, 19110);
    encodedStrings[1756] = decrypt(-5526, -24859);
    encodedStrings[1757] = decrypt(-5525, 29614);
    encodedStrings[1758] = decrypt(-5528, -25668);
    encodedStrings[1759] = decrypt(-5527, 29139);
    encodedStrings[1760] = decrypt(-5546, -20598);
    encodedStrings[1761] = decrypt(-5545, -15551);
    encodedStrings[1762] = decrypt(-5548, 15810);
    encodedStrings[1763] = decrypt(-5547, -6345);
    encodedStrings[1764] = decrypt(-5550, 19606);
    encodedStrings[1765] = decrypt(-5549, -20141);
    encodedStrings[1766] = decrypt(-5552, -16572);
    encodedStrings[1767] = decrypt(-5551, 25431);
    encodedStrings[1768] = decrypt(-5538, 3280);
    encodedStrings[1769] = decrypt(-5537, -25638);
    encodedStrings[1770] = decrypt(-5540, 26423);
    encodedStrings[1771] = decrypt(-5539, 30158);
    encodedStrings[1772] = decrypt(-5542, -2425);
    encodedStrings[1773] = decrypt(-5541, 23170);
    encodedStrings[1774] = decrypt(-5544, 29018);
    encodedStrings[1775] = decrypt(-5543, 11267);
    encodedStrings[1776] = decrypt(-5562, -28594);
    encodedStrings[1777] = decrypt(-5561, 12476);
    encodedStrings[1778] = decrypt(-5564, -28295);
    encodedStrings[1779] = decrypt(-5563, -4684);
    encodedStrings[1780] = decrypt(-5566, -18235);
    encodedStrings[1781] = decrypt(-5565, 17738);
    encodedStrings[1782] = decrypt(-5568, 15541);
    encodedStrings[1783] = decrypt(-5567, -19161);
    encodedStrings[1784] = decrypt(-5554, 24835);
    encodedStrings[1785] = decrypt(-5553, -19996);
    encodedStrings[1786] = decrypt(-5556, -18699);
    encodedStrings[1787] = decrypt(-5555, -6416);
    encodedStrings[1788] = decrypt(-5558, 17139);
    encodedStrings[1789] = decrypt(-5557, -23310);
    encodedStrings[1790] = decrypt(-5560, -28578);
    encodedStrings[1791] = decrypt(-5559, -9847);
    encodedStrings[1792] = decrypt(-5194, -27831);
    encodedStrings[1793] = decrypt(-5193, 9091);
    encodedStrings[1794] = decrypt(-5196, 18281);
    encodedStrings[1795] = decrypt(-5195, 32735);
    encodedStrings[1796] = decrypt(-5198, 15392);
    encodedStrings[1797] = decrypt(-5197, 5689);
    encodedStrings[1798] = decrypt(-5200, -6990);
    encodedStrings[1799] = decrypt(-5199, 22527);
    encodedStrings[1800] = decrypt(-5186, -4102);
    encodedStrings[1801] = decrypt(-5185, -2586);
    encodedStrings[1802] = decrypt(-5188, -13318);
    encodedStrings[1803] = decrypt(-5187, 4016);
    encodedStrings[1804] = decrypt(-5190, 30447);
    encodedStrings[1805] = decrypt(-5189, -30937);
    encodedStrings[1806] = decrypt(-5192, -16371);
    encodedStrings[1807] = decrypt(-5191, 4204);
    encodedStrings[1808] = decrypt(-5210, 28109);
    encodedStrings[1809] = decrypt(-5209, -5369);
    encodedStrings[1810] = decrypt(-5212, -11963);
    encodedStrings[1811] = decrypt(-5211, 23227);
    encodedStrings[1812] = decrypt(-5214, -2685);
    encodedStrings[1813] = decrypt(-5213, -22624);
    encodedStrings[1814] = decrypt(-5216, -5299);
    encodedStrings[1815] = decrypt(-5215, 28111);
    encodedStrings[1816] = decrypt(-5202, -22707);
    encodedStrings[1817] = decrypt(-5201, 24290);
    encodedStrings[1818] = decrypt(-5204, -12008);
    encodedStrings[1819] = decrypt(-5203, -19547);
    encodedStrings[1820] = decrypt(-5206, 13055);
    encodedStrings[1821] = decrypt(-5205, -6793);
    encodedStrings[1822] = decrypt(-5208, 18742);
    encodedStrings[1823] = decrypt(-5207, 9875);
    encodedStrings[1824] = decrypt(-5226, -32416);
    encodedStrings[1825] = decrypt(-5225, 27973);
    encodedStrings[1826] = decrypt(-5228, -31303);
    encodedStrings[1827] = decrypt(-5227, -8917);
    encodedStrings[1828] = decrypt(-5230, -25552);
    encodedStrings[1829] = decrypt(-5229, 19643);
    encodedStrings[1830] = decrypt(-5232, -30035);
    encodedStrings[1831] = decrypt(-5231, 30941);
    encodedStrings[1832] = decrypt(-5218, -12710);
    encodedStrings[1833] = decrypt(-5217, 11067);
    encodedStrings[1834] = decrypt(-5220, 14156);
    encodedStrings[1835] = decrypt(-5219, -15790);
    encodedStrings[1836] = decrypt(-5222, 3679);
    encodedStrings[1837] = decrypt(-5221, -22948);
    encodedStrings[1838] = decrypt(-5224, 26160);
    encodedStrings[1839] = decrypt(-5223, 15142);
    encodedStrings[1840] = decrypt(-5242, -6297);
    encodedStrings[1841] = decrypt(-5241, -19966);
    encodedStrings[1842] = decrypt(-5244, 6839);
    encodedStrings[1843] = decrypt(-5243, 9007);
    encodedStrings[1844] = decrypt(-5246, 12258);
    encodedStrings[1845] = decrypt(-5245, -8287);
    encodedStrings[1846] = decrypt(-5248, 30026);
    encodedStrings[1847] = decrypt(-5247, -27189);
    encodedStrings[1848] = decrypt(-5234, -21353);
    encodedStrings[1849] = decrypt(-5233, -13480);
    encodedStrings[1850] = decrypt(-5236, 12200);
    encodedStrings[1851] = decrypt(-5235, 17616);
    encodedStrings[1852] = decrypt(-5238, -15942);
    encodedStrings[1853] = decrypt(-5237, 26823);
    encodedStrings[1854] = decrypt(-5240, -25408);
    encodedStrings[1855] = decrypt(-5239, 6657);
    encodedStrings[1856] = decrypt(-5130, 17699);
    encodedStrings[1857] = decrypt(-5129, 2585);
    encodedStrings[1858] = decrypt(-5132, -19465);
    encodedStrings[1859] = decrypt(-5131, 11528);
    encodedStrings[1860] = decrypt(-5134, -6423);
    encodedStrings[1861] = decrypt(-5133, 30794);
    encodedStrings[1862] = decrypt(-5136, -14912);
    encodedStrings[1863] = decrypt(-5135, 7185);
    encodedStrings[1864] = decrypt(-5122, 15664);
    encodedStrings[1865] = decrypt(-5121, -24712);
    encodedStrings[1866] = decrypt(-5124, 11448);
    encodedStrings[1867] = decrypt(-5123, 13893);
    encodedStrings[1868] = decrypt(-5126, 19369);
    encodedStrings[1869] = decrypt(-5125, -17440);
    encodedStrings[1870] = decrypt(-5128, 5414);
    encodedStrings[1871] = decrypt(-5127, 19581);
    encodedStrings[1872] = decrypt(-5146, 17271);
    encodedStrings[1873] = decrypt(-5145, -7961);
    encodedStrings[1874] = decrypt(-5148, -15157);
    encodedStrings[1875] = decrypt(-5147, 15137);
    encodedStrings[1876] = decrypt(-5150, -17989);
    encodedStrings[1877] = decrypt(-5149, -17112);
    encodedStrings[1878] = decrypt(-5152, 1989);
    encodedStrings[1879] = decrypt(-5151, -5787);
    encodedStrings[1880] = decrypt(-5138, 15976);
    encodedStrings[1881] = decrypt(-5137, 29123);
    encodedStrings[1882] = decrypt(-5140, -14853);
    encodedStrings[1883] = decrypt(-5139, 5773);
    encodedStrings[1884] = decrypt(-5142, -31372);
    encodedStrings[1885] = decrypt(-5141, 25814);
    encodedStrings[1886] = decrypt(-5144, -3041);
    encodedStrings[1887] = decrypt(-5143, 9078);
    encodedStrings[1888] = decrypt(-5162, 25201);
    encodedStrings[1889] = decrypt(-5161, 14807);
    encodedStrings[1890] = decrypt(-5164, 6602);
    encodedStrings[1891] = decrypt(-5163, 32024);
    encodedStrings[1892] = decrypt(-5166, -10946);
    encodedStrings[1893] = decrypt(-5165, 30715);
    encodedStrings[1894] = decrypt(-5168, 21846);
    encodedStrings[1895] = decrypt(-5167, -2917);
    encodedStrings[1896] = decrypt(-5154, -32634);
    encodedStrings[1897] = decrypt(-5153, -13139);
    encodedStrings[1898] = decrypt(-5156, -5587);
    encodedStrings[1899] = decrypt(-5155, 17053);
    encodedStrings[1900] = decrypt(-5158, 22348);
    encodedStrings[1901] = decrypt(-5157, -26240);
    encodedStrings[1902] = decrypt(-5160, -2961);
    encodedStrings[1903] = decrypt(-5159, 12777);
    encodedStrings[1904] = decrypt(-5178, -2216);
    encodedStrings[1905] = decrypt(-5177, 9307);
    encodedStrings[1906] = decrypt(-5180, 28290);
    encodedStrings[1907] = decrypt(-5179, 19968);
    encodedStrings[1908] = decrypt(-5182, 7932);
    encodedStrings[1909] = decrypt(-5181, -9660);
    encodedStrings[1910] = decrypt(-5184, -11191);
    encodedStrings[1911] = decrypt(-5183, 23611);
    encodedStrings[1912] = decrypt(-5170, 23871);
    encodedStrings[1913] = decrypt(-5169, -29952);
    encodedStrings[1914] = decrypt(-5172, -31077);
    encodedStrings[1915] = decrypt(-5171, 533);
    encodedStrings[1916] = decrypt(-5174, 20151);
    encodedStrings[1917] = decrypt(-5173, -6975);
    encodedStrings[1918] = decrypt(-5176, 22681);
    encodedStrings[1919] = decrypt(-5175, -20809);
    encodedStrings[1920] = decrypt(-5322, 17952);
    encodedStrings[1921] = decrypt(-5321, 29073);
    encodedStrings[1922] = decrypt(-5324, -22665);
    encodedStrings[1923] = decrypt(-5323, 29263);
    encodedStrings[1924] = decrypt(-5326, 22473);
    encodedStrings[1925] = decrypt(-5325, -20591);
    encodedStrings[1926] = decrypt(-5328, 30276);
    encodedStrings[1927] = decrypt(-5327, 21275);
    encodedStrings[1928] = decrypt(-5314, -30520);
    encodedStrings[1929] = decrypt(-5313, -22630);
    encodedStrings[1930] = decrypt(-5316, 10773);
    encodedStrings[1931] = decrypt(-5315, -17181);
    encodedStrings[1932] = decrypt(-5318, -27078);
    encodedStrings[1933] = decrypt(-5317, 17134);
    encodedStrings[1934] = decrypt(-5320, -19523);
    encodedStrings[1935] = decrypt(-5319, -15745);
    encodedStrings[1936] = decrypt(-5338, -19389);
    encodedStrings[1937] = decrypt(-5337, 11825);
    encodedStrings[1938] = decrypt(-5340, 15308);
    encodedStrings[1939] = decrypt(-5339, 578);
    encodedStrings[1940] = decrypt(-5342, -12601);
    encodedStrings[1941] = decrypt(-5341, 1614);
    encodedStrings[1942] = decrypt(-5344, -28523);
    encodedStrings[1943] = decrypt(-5343, 27548);
    encodedStrings[1944] = decrypt(-5330, -32279);
    encodedStrings[1945] = decrypt(-5329, 5035);
    encodedStrings[1946] = decrypt(-5332, -18058);
    encodedStrings[1947] = decrypt(-5331, 11875);
    encodedStrings[1948] = decrypt(-5334, -6213);
    encodedStrings[1949] = decrypt(-5333, 16713);
    encodedStrings[1950] = decrypt(-5336, 8910);
    encodedStrings[1951] = decrypt(-5335, 9978);
    encodedStrings[1952] = decrypt(-5354, 5920);
    encodedStrings[1953] = decrypt(-5353, -3145);
    encodedStrings[1954] = decrypt(-5356, 21334);
    encodedStrings[1955] = decrypt(-5355, -8598);
    encodedStrings[1956] = decrypt(-5358, -9716);
    encodedStrings[1957] = decrypt(-5357, -8332);
    encodedStrings[1958] = decrypt(-5360, -4195);
    encodedStrings[1959] = decrypt(-5359, 14180);
    encodedStrings[1960] = decrypt(-5346, -32041);
    encodedStrings[1961] = decrypt(-5345, 2272);
    encodedStrings[1962] = decrypt(-5348, -11923);
    encodedStrings[1963] = decrypt(-5347, 7140);
    encodedStrings[1964] = decrypt(-5350, -1189);
    encodedStrings[1965] = decrypt(-5349, 24743);
    encodedStrings[1966] = decrypt(-5352, -27908);
    encodedStrings[1967] = decrypt(-5351, -7228);
    encodedStrings[1968] = decrypt(-5370, 4271);
    encodedStrings[1969] = decrypt(-5369, 19484);
    encodedStrings[1970] = decrypt(-5372, 3403);
    encodedStrings[1971] = decrypt(-5371, -16748);
    encodedStrings[1972] = decrypt(-5374, 26926);
    encodedStrings[1973] = decrypt(-5373, 32479);
    encodedStrings[1974] = decrypt(-5376, 29658);
    encodedStrings[1975] = decrypt(-5375, -20454);
    encodedStrings[1976] = decrypt(-5362, -12603);
    encodedStrings[1977] = decrypt(-5361, -2659);
    encodedStrings[1978] = decrypt(-5364, 24097);
    encodedStrings[1979] = decrypt(-5363, 5074);
    encodedStrings[1980] = decrypt(-5366, -12851);
    encodedStrings[1981] = decrypt(-5365, 3494);
    encodedStrings[1982] = decrypt(-5368, -6886);
    encodedStrings[1983] = decrypt(-5367, -18462);
    encodedStrings[1984] = decrypt(-5258, -31588);
    encodedStrings[1985] = decrypt(-5257, -12619);
    encodedStrings[1986] = decrypt(-5260, 17440);
    encodedStrings[1987] = decrypt(-5259, 30611);
    encodedStrings[1988] = decrypt(-5262, -26201);
    encodedStrings[1989] = decrypt(-5261, -10582);
    encodedStrings[1990] = decrypt(-5264, 30668);
    encodedStrings[1991] = decrypt(-5263, 19196);
    encodedStrings[1992] = decrypt(-5250, -2628);
    encodedStrings[1993] = decrypt(-5249, 5969);
    encodedStrings[1994] = decrypt(-5252, 11342);
    encodedStrings[1995] = decrypt(-5251, 13207);
    encodedStrings[1996] = decrypt(-5254, 8410);
    encodedStrings[1997] = decrypt(-5253, 9817);
    encodedStrings[1998] = decrypt(-5256, 31072);
    encodedStrings[1999] = decrypt(-5255, -11817);
    encodedStrings[2000] = decrypt(-5274, 12516);
    encodedStrings[2001] = decrypt(-5273, -1709);
    encodedStrings[2002] = decrypt(-5276, -23510);
    encodedStrings[2003] = decrypt(-5275, -13481);
    encodedStrings[2004] = decrypt(-5278, 12807);
    encodedStrings[2005] = decrypt(-5277, 15050);
    encodedStrings[2006] = decrypt(-5280, -12148);
    encodedStrings[2007] = decrypt(-5279, 31784);
    encodedStrings[2008] = decrypt(-5266, 2497);
    encodedStrings[2009] = decrypt(-5265, 9821);
    encodedStrings[2010] = decrypt(-5268, -31732);
    encodedStrings[2011] = decrypt(-5267, 24495);
    encodedStrings[2012] = decrypt(-5270, -2893);
    encodedStrings[2013] = decrypt(-5269, -399);
    encodedStrings[2014] = decrypt(-5272, 683);
    encodedStrings[2015] = decrypt(-5271, -28664);
    encodedStrings[2016] = decrypt(-5290, -2959);
    encodedStrings[2017] = decrypt(-5289, 26642);
    encodedStrings[2018] = decrypt(-5292, 9822);
    encodedStrings[2019] = decrypt(-5291, -17117);
    encodedStrings[2020] = decrypt(-5294, 23817);
    encodedStrings[2021] = decrypt(-5293, 24814);
    encodedStrings[2022] = decrypt(-5296, -27595);
    encodedStrings[2023] = decrypt(-5295, 15360);
    encodedStrings[2024] = decrypt(-5282, 18355);
    encodedStrings[2025] = decrypt(-5281, -27908);
    encodedStrings[2026] = decrypt(-5284, 26572);
    encodedStrings[2027] = decrypt(-5283, 4104);
    encodedStrings[2028] = decrypt(-5286, -22618);
    encodedStrings[2029] = decrypt(-5285, 10013);
    encodedStrings[2030] = decrypt(-5288, -1182);
    encodedStrings[2031] = decrypt(-5287, -30332);
    encodedStrings[2032] = decrypt(-5306, -20065);
    encodedStrings[2033] = decrypt(-5305, 12789);
    encodedStrings[2034] = decrypt(-5308, 7967);
    encodedStrings[2035] = decrypt(-5307, 3779);
    encodedStrings[2036] = decrypt(-5310, 30155);
    encodedStrings[2037] = decrypt(-5309, 12573);
    encodedStrings[2038] = decrypt(-5312, 27639);
    encodedStrings[2039] = decrypt(-5311, 30663);
    encodedStrings[2040] = decrypt(-5298, 11517);
    encodedStrings[2041] = decrypt(-5297, -27032);
    encodedStrings[2042] = decrypt(-5300, 1818);
    encodedStrings[2043] = decrypt(-5299, -10055);
    encodedStrings[2044] = decrypt(-5302, 20469);
    encodedStrings[2045] = decrypt(-5301, -29393);
    encodedStrings[2046] = decrypt(-5304, -10969);
    encodedStrings[2047] = decrypt(-5303, 24267);
    encodedStrings[2048] = decrypt(-6986, -6439);
    encodedStrings[2049] = decrypt(-6985, -12466);
    encodedStrings[2050] = decrypt(-6988, 860);
    encodedStrings[2051] = decrypt(-6987, 10686);
    encodedStrings[2052] = decrypt(-6990, -2868);
    encodedStrings[2053] = decrypt(-6989, 26386);
    encodedStrings[2054] = decrypt(-6992, -27416);
    encodedStrings[2055] = decrypt(-6991, 12053);
    encodedStrings[2056] = decrypt(-6978, 23384);
    encodedStrings[2057] = decrypt(-6977, 30133);
    encodedStrings[2058] = decrypt(-6980, 14332);
    encodedStrings[2059] = decrypt(-6979, 22774);
    encodedStrings[2060] = decrypt(-6982, -21740);
    encodedStrings[2061] = decrypt(-6981, 23291);
    encodedStrings[2062] = decrypt(-6984, -17615);
    encodedStrings[2063] = decrypt(-6983, -15336);
    encodedStrings[2064] = decrypt(-7002, -31040);
    encodedStrings[2065] = decrypt(-7001, 9179);
    encodedStrings[2066] = decrypt(-7004, -27983);
    encodedStrings[2067] = decrypt(-7003, -15861);
    encodedStrings[2068] = decrypt(-7006, 22478);
    encodedStrings[2069] = decrypt(-7005, 16053);
    encodedStrings[2070] = decrypt(-7008, -15676);
    encodedStrings[2071] = decrypt(-7007, -16989);
    encodedStrings[2072] = decrypt(-6994, 372);
    encodedStrings[2073] = decrypt(-6993, -18679);
    encodedStrings[2074] = decrypt(-6996, -20829);
    encodedStrings[2075] = decrypt(-6995, 8076);
    encodedStrings[2076] = decrypt(-6998, -13197);
    encodedStrings[2077] = decrypt(-6997, 24501);
    encodedStrings[2078] = decrypt(-7000, 629);
    encodedStrings[2079] = decrypt(-6999, -10743);
    encodedStrings[2080] = decrypt(-7018, -821);
    encodedStrings[2081] = decrypt(-7017, 18705);
    encodedStrings[2082] = decrypt(-7020, -6417);
    encodedStrings[2083] = decrypt(-7019, 15163);
    encodedStrings[2084] = decrypt(-7022, -2701);
    encodedStrings[2085] = decrypt(-7021, -23583);
    encodedStrings[2086] = decrypt(-7024, -16754);
    encodedStrings[2087] = decrypt(-7023, -32586);
    encodedStrings[2088] = decrypt(-7010, 13785);
    encodedStrings[2089] = decrypt(-7009, -3618);
    encodedStrings[2090] = decrypt(-7012, 18882);
    encodedStrings[2091] = decrypt(-7011, 26373);
    encodedStrings[2092] = decrypt(-7014, 22190);
    encodedStrings[2093] = decrypt(-7013, 7775);
    encodedStrings[2094] = decrypt(-7016, -13314);
    encodedStrings[2095] = decrypt(-7015, -27460);
    encodedStrings[2096] = decrypt(-7034, -31578);
    encodedStrings[2097] = decrypt(-7033, 8344);
    encodedStrings[2098] = decrypt(-7036, -20871);
    encodedStrings[2099] = decrypt(-7035, -22549);
    encodedStrings[2100] = decrypt(-7038, -21116);
    encodedStrings[2101] = decrypt(-7037, -6208);
    encodedStrings[2102] = decrypt(-7040, -20516);
    encodedStrings[2103] = decrypt(-7039, -2259);
    encodedStrings[2104] = decrypt(-7026, 25156);
    encodedStrings[2105] = decrypt(-7025, 27033);
    encodedStrings[2106] = decrypt(-7028, 18277);
    encodedStrings[2107] = decrypt(-7027, 32021);
    encodedStrings[2108] = decrypt(-7030, 32593);
    encodedStrings[2109] = decrypt(-7029, 6899);
    encodedStrings[2110] = decrypt(-7032, -25243);
    encodedStrings[2111] = decrypt(-7031, -23716);
    encodedStrings[2112] = decrypt(-6922, 11892);
    encodedStrings[2113] = decrypt(-6921, 19378);
    encodedStrings[2114] = decrypt(-6924, 9173);
    encodedStrings[2115] = decrypt(-6923, 802);
    encodedStrings[2116] = decrypt(-6926, -18881);
    encodedStrings[2117] = decrypt(-6925, -9338);
    encodedStrings[2118] = decrypt(-6928, 30805);
    encodedStrings[2119] = decrypt(-6927, -6191);
    encodedStrings[2120] = decrypt(-6914, 26350);
    encodedStrings[2121] = decrypt(-6913, 18455);
    encodedStrings[2122] = decrypt(-6916, 18219);
    encodedStrings[2123] = decrypt(-6915, 12751);
    encodedStrings[2124] = decrypt(-6918, 17326);
    encodedStrings[2125] = decrypt(-6917, -27411);
    encodedStrings[2126] = decrypt(-6920, -32040);
    encodedStrings[2127] = decrypt(-6919, -16752);
    encodedStrings[2128] = decrypt(-6938, 24055);
    encodedStrings[2129] = decrypt(-6937, -23156);
    encodedStrings[2130] = decrypt(-6940, -18515);
    encodedStrings[2131] = decrypt(-6939, 17226);
    encodedStrings[2132] = decrypt(-6942, -1047);
    encodedStrings[2133] = decrypt(-6941, -31083);
    encodedStrings[2134] = decrypt(-6944, 20614);
    encodedStrings[2135] = decrypt(-6943, -17911);
    encodedStrings[2136] = decrypt(-6930, -14508);
    encodedStrings[2137] = decrypt(-6929, -27269);
    encodedStrings[2138] = decrypt(-6932, 15353);
    encodedStrings[2139] = decrypt(-6931, -24081);
    encodedStrings[2140] = decrypt(-6934, -12104);
    encodedStrings[2141] = decrypt(-6933, 28657);
    encodedStrings[2142] = decrypt(-6936, -30579);
    encodedStrings[2143] = decrypt(-6935, 1793);
    encodedStrings[2144] = decrypt(-6954, 13806);
    encodedStrings[2145] = decrypt(-6953, 31689);
    encodedStrings[2146] = decrypt(-6956, 24022);
    encodedStrings[2147] = decrypt(-6955, -9155);
    encodedStrings[2148] = decrypt(-6958, 3046);
    encodedStrings[2149] = decrypt(-6957, 22085);
    encodedStrings[2150] = decrypt(-6960, 861);
    encodedStrings[2151] = decrypt(-6959, -27271);
    encodedStrings[2152] = decrypt(-6946, 14484);
    encodedStrings[2153] = decrypt(-6945, -25888);
    encodedStrings[2154] = decrypt(-6948, -7462);
    encodedStrings[2155] = decrypt(-6947, 13040);
    encodedStrings[2156] = decrypt(-6950, 14064);
    encodedStrings[2157] = decrypt(-6949, 21410);
    encodedStrings[2158] = decrypt(-6952, -12300);
    encodedStrings[2159] = decrypt(-6951, 9955);
    encodedStrings[2160] = decrypt(-6970, 28471);
    encodedStrings[2161] = decrypt(-6969, -25267);
    encodedStrings[2162] = decrypt(-6972, -12011);
    encodedStrings[2163] = decrypt(-6971, 10226);
    encodedStrings[2164] = decrypt(-6974, 7326);
    encodedStrings[2165] = decrypt(-6973, -25154);
    encodedStrings[2166] = decrypt(-6976, 20206);
    encodedStrings[2167] = decrypt(-6975, 21713);
    encodedStrings[2168] = decrypt(-6962, -30312);
    encodedStrings[2169] = decrypt(-6961, 17267);
    encodedStrings[2170] = decrypt(-6964, 1575);
    encodedStrings[2171] = decrypt(-6963, -1690);
    encodedStrings[2172] = decrypt(-6966, 3117);
    encodedStrings[2173] = decrypt(-6965, 5303);
    encodedStrings[2174] = decrypt(-6968, 22177);
    encodedStrings[2175] = decrypt(-6967, -11756);
    encodedStrings[2176] = decrypt(-7114, 13377);
    encodedStrings[2177] = decrypt(-7113, 31900);
    encodedStrings[2178] = decrypt(-7116, -25855);
    encodedStrings[2179] = decrypt(-7115, -16937);
    encodedStrings[2180] = decrypt(-7118, 10079);
    encodedStrings[2181] = decrypt(-7117, 16402);
    encodedStrings[2182] = decrypt(-7120, -15423);
    encodedStrings[2183] = decrypt(-7119, -29000);
    encodedStrings[2184] = decrypt(-7106, -2079);
    encodedStrings[2185] = decrypt(-7105, -24276);
    encodedStrings[2186] = decrypt(-7108, 28675);
    encodedStrings[2187] = decrypt(-7107, -20104);
    encodedStrings[2188] = decrypt(-7110, 32645);
    encodedStrings[2189] = decrypt(-7109, 12825);
    encodedStrings[2190] = decrypt(-7112, -16575);
    encodedStrings[2191] = decrypt(-7111, 9545);
    encodedStrings[2192] = decrypt(-7130, 8188);
    encodedStrings[2193] = decrypt(-7129, 31950);
    encodedStrings[2194] = decrypt(-7132, -11147);
    encodedStrings[2195] = decrypt(-7131, 15930);
    encodedStrings[2196] = decrypt(-7134, -19778);
    encodedStrings[2197] = decrypt(-7133, 3562);
    encodedStrings[2198] = decrypt(-7136, 9648);
    encodedStrings[2199] = decrypt(-7135, 28628);
    encodedStrings[2200] = decrypt(-7122, -29492);
    encodedStrings[2201] = decrypt(-7121, 23250);
    encodedStrings[2202] = decrypt(-7124, -31985);
    encodedStrings[2203] = decrypt(-7123, 32493);
    encodedStrings[2204] = decrypt(-7126, 14340);
    encodedStrings[2205] = decrypt(-7125, -27071);
    encodedStrings[2206] = decrypt(-7128, 14463);
    encodedStrings[2207] = decrypt(-7127, -10971);
    encodedStrings[2208] = decrypt(-7146, -12729);
    encodedStrings[2209] = decrypt(-7145, 23253);
    encodedStrings[2210] = decrypt(-7148, -5893);
    encodedStrings[2211] = decrypt(-7147, 15222);
    encodedStrings[2212] = decrypt(-7150, 21450);
    encodedStrings[2213] = decrypt(-7149, 5655);
    encodedStrings[2214] = decrypt(-7152, -19260);
    encodedStrings[2215] = decrypt(-7151, 32036);
    encodedStrings[2216] = decrypt(-7138, 16255);
    encodedStrings[2217] = decrypt(-7137, -26504);
    encodedStrings[2218] = decrypt(-7140, -9538);
    encodedStrings[2219] = decrypt(-7139, 28919);
    encodedStrings[2220] = decrypt(-7142, -20937);
    encodedStrings[2221] = decrypt(-7141, 13403);
    encodedStrings[2222] = decrypt(-7144, 14592);
    encodedStrings[2223] = decrypt(-7143, -14218);
    encodedStrings[2224] = decrypt(-7162, 14803);
    encodedStrings[2225] = decrypt(-7161, -21780);
    encodedStrings[2226] = decrypt(-7164, 27717);
    encodedStrings[2227] = decrypt(-7163, -29624);
    encodedStrings[2228] = decrypt(-7166, 14452);
    encodedStrings[2229] = decrypt(-7165, 1068);
    encodedStrings[2230] = decrypt(-7168, 150);
    encodedStrings[2231] = decrypt(-7167, -20412);
    encodedStrings[2232] = decrypt(-7154, 31954);
    encodedStrings[2233] = decrypt(-7153, -3265);
    encodedStrings[2234] = decrypt(-7156, -14492);
    encodedStrings[2235] = decrypt(-7155, 17800);
    encodedStrings[2236] = decrypt(-7158, -9178);
    encodedStrings[2237] = decrypt(-7157, 15370);
    encodedStrings[2238] = decrypt(-7160, 21008);
    encodedStrings[2239] = decrypt(-7159, -6050);
    encodedStrings[2240] = decrypt(-7050, -21957);
    encodedStrings[2241] = decrypt(-7049, 17284);
    encodedStrings[2242] = decrypt(-7052, 28580);
    encodedStrings[2243] = decrypt(-7051, 2481);
    encodedStrings[2244] = decrypt(-7054, 20933);
    encodedStrings[2245] = decrypt(-7053, 13815);
    encodedStrings[2246] = decrypt(-7056, -4856);
    encodedStrings[2247] = decrypt(-7055, 3990);
    encodedStrings[2248] = decrypt(-7042, -28885);
    encodedStrings[2249] = decrypt(-7041, -4029);
    encodedStrings[2250] = decrypt(-7044, -8880);
    encodedStrings[2251] = decrypt(-7043, 10586);
    encodedStrings[2252] = decrypt(-7046, -15711);
    encodedStrings[2253] = decrypt(-7045, -23920);
    encodedStrings[2254] = decrypt(-7048, -12539);
    encodedStrings[2255] = decrypt(-7047, -15733);
    encodedStrings[2256] = decrypt(-7066, -2681);
    encodedStrings[2257] = decrypt(-7065, -24351);
    encodedStrings[2258] = decrypt(-7068, 26641);
    encodedStrings[2259] = decrypt(-7067, 6740);
    encodedStrings[2260] = decrypt(-7070, -18295);
    // Highest index written, so encodedStrings needs a length of at least 2262. Slots past 2261 in
    // a longer array are left as they were. Adding an entry means using index 2262 and making sure
    // the array is long enough.
    encodedStrings[2261] = decrypt(-7069, -31665);
  }

/**
 * Holds two static tables: an Object array that initValues fills with the results of decrypt, and
 * a String array that initValues never writes.
 */
  // Fills entries 2262 to 4516 of the string table with decrypted values.
  private static void initValues() {
    // The array must already exist and hold at least 4517 slots before this runs. A null reference
    // throws NullPointerException, and a shorter array throws ArrayIndexOutOfBoundsException
    // partway through, leaving the earlier entries filled and the later ones untouched. Slots
    // below 2262 are not written here. If decrypt throws, every later slot keeps its old value,
    // which is null for a freshly allocated array.
    encodedStrings[2262] = ModelHelper.decrypt(-7072, 13238);
    encodedStrings[2263] = ModelHelper.decrypt(-7071, 29771);
    encodedStrings[2264] = ModelHelper.decrypt(-7058, -3550);
    encodedStrings[2265] = ModelHelper.decrypt(-7057, -20117);
    encodedStrings[2266] = ModelHelper.decrypt(-7060, -28431);
    encodedStrings[2267] = ModelHelper.decrypt(-7059, 20431);
    encodedStrings[2268] = ModelHelper.decrypt(-7062, 18689);
    encodedStrings[2269] = ModelHelper.decrypt(-7061, -29246);
    encodedStrings[2270] = ModelHelper.decrypt(-7064, -29360);
    encodedStrings[2271] = ModelHelper.decrypt(-7063, 30017);
    encodedStrings[2272] = ModelHelper.decrypt(-7082, 17055);
    encodedStrings[2273] = ModelHelper.decrypt(-7081, 8302);
    encodedStrings[2274] = ModelHelper.decrypt(-7084, -11880);
    encodedStrings[2275] = ModelHelper.decrypt(-7083, -5163);
    encodedStrings[2276] = ModelHelper.decrypt(-7086, -29911);
    encodedStrings[2277] = ModelHelper.decrypt(-7085, 8591);
    encodedStrings[2278] = ModelHelper.decrypt(-7088, 25432);
    encodedStrings[2279] = ModelHelper.decrypt(-7087, 9828);
    encodedStrings[2280] = ModelHelper.decrypt(-7074, 15659);
    encodedStrings[2281] = ModelHelper.decrypt(-7073, -25869);
    encodedStrings[2282] = ModelHelper.decrypt(-7076, -861);
    encodedStrings[2283] = ModelHelper.decrypt(-7075, -11552);
    encodedStrings[2284] = ModelHelper.decrypt(-7078, -30363);
    encodedStrings[2285] = ModelHelper.decrypt(-7077, 26454);
    encodedStrings[2286] = ModelHelper.decrypt(-7080, 1290);
    encodedStrings[2287] = ModelHelper.decrypt(-7079, -8480);
    encodedStrings[2288] = ModelHelper.decrypt(-7098, -25388);
    encodedStrings[2289] = ModelHelper.decrypt(-7097, -1799);
    encodedStrings[2290] = ModelHelper.decrypt(-7100, 22800);
    encodedStrings[2291] = ModelHelper.decrypt(-7099, 10);
    encodedStrings[2292] = ModelHelper.decrypt(-7102, -25608);
    encodedStrings[2293] = ModelHelper.decrypt(-7101, -331);
    encodedStrings[2294] = ModelHelper.decrypt(-7104, -23490);
    encodedStrings[2295] = ModelHelper.decrypt(-7103, 24366);
    encodedStrings[2296] = ModelHelper.decrypt(-7090, -18546);
    encodedStrings[2297] = ModelHelper.decrypt(-7089, -3809);
    encodedStrings[2298] = ModelHelper.decrypt(-7092, -25481);
    encodedStrings[2299] = ModelHelper.decrypt(-7091, -5950);
    encodedStrings[2300] = ModelHelper.decrypt(-7094, 5945);
    encodedStrings[2301] = ModelHelper.decrypt(-7093, -11652);
    encodedStrings[2302] = ModelHelper.decrypt(-7096, -992);
    encodedStrings[2303] = ModelHelper.decrypt(-7095, -135);
    encodedStrings[2304] = ModelHelper.decrypt(-6730, 29632);
    encodedStrings[2305] = ModelHelper.decrypt(-6729, 29296);
    encodedStrings[2306] = ModelHelper.decrypt(-6732, -23038);
    encodedStrings[2307] = ModelHelper.decrypt(-6731, 2239);
    encodedStrings[2308] = ModelHelper.decrypt(-6734, 27314);
    encodedStrings[2309] = ModelHelper.decrypt(-6733, -10600);
    encodedStrings[2310] = ModelHelper.decrypt(-6736, -2696);
    encodedStrings[2311] = ModelHelper.decrypt(-6735, 24872);
    encodedStrings[2312] = ModelHelper.decrypt(-6722, -14941);
    encodedStrings[2313] = ModelHelper.decrypt(-6721, -21705);
    encodedStrings[2314] = ModelHelper.decrypt(-6724, 19170);
    encodedStrings[2315] = ModelHelper.decrypt(-6723, -11601);
    encodedStrings[2316] = ModelHelper.decrypt(-6726, 17076);
    encodedStrings[2317] = ModelHelper.decrypt(-6725, 5008);
    encodedStrings[2318] = ModelHelper.decrypt(-6728, -20933);
    encodedStrings[2319] = ModelHelper.decrypt(-6727, -24230);
    encodedStrings[2320] = ModelHelper.decrypt(-6746, 16535);
    encodedStrings[2321] = ModelHelper.decrypt(-6745, 30406);
    encodedStrings[2322] = ModelHelper.decrypt(-6748, 1575);
    encodedStrings[2323] = ModelHelper.decrypt(-6747, -28268);
    encodedStrings[2324] = ModelHelper.decrypt(-6750, 28961);
    encodedStrings[2325] = ModelHelper.decrypt(-6749, 15547);
    encodedStrings[2326] = ModelHelper.decrypt(-6752, 3766);
    encodedStrings[2327] = ModelHelper.decrypt(-6751, -20019);
    encodedStrings[2328] = ModelHelper.decrypt(-6738, -24408);
    encodedStrings[2329] = ModelHelper.decrypt(-6737, -31545);
    encodedStrings[2330] = ModelHelper.decrypt(-6740, -13131);
    encodedStrings[2331] = ModelHelper.decrypt(-6739, 14671);
    encodedStrings[2332] = ModelHelper.decrypt(-6742, -9301);
    encodedStrings[2333] = ModelHelper.decrypt(-6741, 6607);
    encodedStrings[2334] = ModelHelper.decrypt(-6744, -22421);
    encodedStrings[2335] = ModelHelper.decrypt(-6743, -27131);
    encodedStrings[2336] = ModelHelper.decrypt(-6762, 27692);
    encodedStrings[2337] = ModelHelper.decrypt(-6761, 31822);
    encodedStrings[2338] = ModelHelper.decrypt(-6764, 24771);
    encodedStrings[2339] = ModelHelper.decrypt(-6763, 11925);
    encodedStrings[2340] = ModelHelper.decrypt(-6766, 19341);
    encodedStrings[2341] = ModelHelper.decrypt(-6765, -22125);
    encodedStrings[2342] = ModelHelper.decrypt(-6768, 19792);
    encodedStrings[2343] = ModelHelper.decrypt(-6767, 13310);
    encodedStrings[2344] = ModelHelper.decrypt(-6754, -28268);
    encodedStrings[2345] = ModelHelper.decrypt(-6753, 2011);
    encodedStrings[2346] = ModelHelper.decrypt(-6756, 11110);
    encodedStrings[2347] = ModelHelper.decrypt(-6755, -17770);
    encodedStrings[2348] = ModelHelper.decrypt(-6758, -5822);
    encodedStrings[2349] = ModelHelper.decrypt(-6757, 15713);
    encodedStrings[2350] = ModelHelper.decrypt(-6760, 25007);
    encodedStrings[2351] = ModelHelper.decrypt(-6759, 27732);
    encodedStrings[2352] = ModelHelper.decrypt(-6778, -27707);
    encodedStrings[2353] = ModelHelper.decrypt(-6777, -2916);
    encodedStrings[2354] = ModelHelper.decrypt(-6780, 12469);
    encodedStrings[2355] = ModelHelper.decrypt(-6779, -29954);
    encodedStrings[2356] = ModelHelper.decrypt(-6782, -18195);
    encodedStrings[2357] = ModelHelper.decrypt(-6781, -12390);
    encodedStrings[2358] = ModelHelper.decrypt(-6784, 14124);
    encodedStrings[2359] = ModelHelper.decrypt(-6783, -19289);
    encodedStrings[2360] = ModelHelper.decrypt(-6770, -13083);
    encodedStrings[2361] = ModelHelper.decrypt(-6769, 21229);
    encodedStrings[2362] = ModelHelper.decrypt(-6772, 18515);
    encodedStrings[2363] = ModelHelper.decrypt(-6771, -12475);
    encodedStrings[2364] = ModelHelper.decrypt(-6774, 541);
    encodedStrings[2365] = ModelHelper.decrypt(-6773, 29515);
    encodedStrings[2366] = ModelHelper.decrypt(-6776, 22079);
    encodedStrings[2367] = ModelHelper.decrypt(-6775, 4437);
    encodedStrings[2368] = ModelHelper.decrypt(-6666, -11719);
    encodedStrings[2369] = ModelHelper.decrypt(-6665, -18068);
    encodedStrings[2370] = ModelHelper.decrypt(-6668, -28105);
    encodedStrings[2371] = ModelHelper.decrypt(-6667, 13832);
    encodedStrings[2372] = ModelHelper.decrypt(-6670, -27151);
    encodedStrings[2373] = ModelHelper.decrypt(-6669, 25189);
    encodedStrings[2374] = ModelHelper.decrypt(-6672, 32534);
    encodedStrings[2375] = ModelHelper.decrypt(-6671, -14478);
    encodedStrings[2376] = ModelHelper.decrypt(-6658, -30446);
    encodedStrings[2377] = ModelHelper.decrypt(-6657, 20319);
    encodedStrings[2378] = ModelHelper.decrypt(-6660, 3641);
    encodedStrings[2379] = ModelHelper.decrypt(-6659, 23891);
    encodedStrings[2380] = ModelHelper.decrypt(-6662, -20858);
    encodedStrings[2381] = ModelHelper.decrypt(-6661, -21741);
    encodedStrings[2382] = ModelHelper.decrypt(-6664, -585);
    encodedStrings[2383] = ModelHelper.decrypt(-6663, -10685);
    encodedStrings[2384] = ModelHelper.decrypt(-6682, -9378);
    encodedStrings[2385] = ModelHelper.decrypt(-6681, -14905);
    encodedStrings[2386] = ModelHelper.decrypt(-6684, 5131);
    encodedStrings[2387] = ModelHelper.decrypt(-6683, 3985);
    encodedStrings[2388] = ModelHelper.decrypt(-6686, 2583);
    encodedStrings[2389] = ModelHelper.decrypt(-6685, -3519);
    encodedStrings[2390] = ModelHelper.decrypt(-6688, 27089);
    encodedStrings[2391] = ModelHelper.decrypt(-6687, 1447);
    encodedStrings[2392] = ModelHelper.decrypt(-6674, -13048);
    encodedStrings[2393] = ModelHelper.decrypt(-6673, -24427);
    encodedStrings[2394] = ModelHelper.decrypt(-6676, -31701);
    encodedStrings[2395] = ModelHelper.decrypt(-6675, 18850);
    encodedStrings[2396] = ModelHelper.decrypt(-6678, 5061);
    encodedStrings[2397] = ModelHelper.decrypt(-6677, -7516);
    encodedStrings[2398] = ModelHelper.decrypt(-6680, -32204);
    encodedStrings[2399] = ModelHelper.decrypt(-6679, -8246);
    encodedStrings[2400] = ModelHelper.decrypt(-6698, -31681);
    encodedStrings[2401] = ModelHelper.decrypt(-6697, 4457);
    encodedStrings[2402] = ModelHelper.decrypt(-6700, 22557);
    encodedStrings[2403] = ModelHelper.decrypt(-6699, 1106);
    encodedStrings[2404] = ModelHelper.decrypt(-6702, 4630);
    encodedStrings[2405] = ModelHelper.decrypt(-6701, -13985);
    encodedStrings[2406] = ModelHelper.decrypt(-6704, -22890);
    encodedStrings[2407] = ModelHelper.decrypt(-6703, 1673);
    encodedStrings[2408] = ModelHelper.decrypt(-6690, -24693);
    encodedStrings[2409] = ModelHelper.decrypt(-6689, 26638);
    encodedStrings[2410] = ModelHelper.decrypt(-6692, 17829);
    encodedStrings[2411] = ModelHelper.decrypt(-6691, -13645);
    encodedStrings[2412] = ModelHelper.decrypt(-6694, -2922);
    encodedStrings[2413] = ModelHelper.decrypt(-6693, 19395);
    encodedStrings[2414] = ModelHelper.decrypt(-6696, 8518);
    encodedStrings[2415] = ModelHelper.decrypt(-6695, 9078);
    encodedStrings[2416] = ModelHelper.decrypt(-6714, 11151);
    encodedStrings[2417] = ModelHelper.decrypt(-6713, 1456);
    encodedStrings[2418] = ModelHelper.decrypt(-6716, -5643);
    encodedStrings[2419] = ModelHelper.decrypt(-6715, 25345);
    encodedStrings[2420] = ModelHelper.decrypt(-6718, 6701);
    encodedStrings[2421] = ModelHelper.decrypt(-6717, 7903);
    encodedStrings[2422] = ModelHelper.decrypt(-6720, 26125);
    encodedStrings[2423] = ModelHelper.decrypt(-6719, -16420);
    encodedStrings[2424] = ModelHelper.decrypt(-6706, 17381);
    encodedStrings[2425] = ModelHelper.decrypt(-6705, 21402);
    encodedStrings[2426] = ModelHelper.decrypt(-6708, -9703);
    encodedStrings[2427] = ModelHelper.decrypt(-6707, -27012);
    encodedStrings[2428] = ModelHelper.decrypt(-6710, 3070);
    encodedStrings[2429] = ModelHelper.decrypt(-6709, -31976);
    encodedStrings[2430] = ModelHelper.decrypt(-6712, -3753);
    encodedStrings[2431] = ModelHelper.decrypt(-6711, 7859);
    encodedStrings[2432] = ModelHelper.decrypt(-6858, 18612);
    encodedStrings[2433] = ModelHelper.decrypt(-6857, -3434);
    encodedStrings[2434] = ModelHelper.decrypt(-6860, 29495);
    encodedStrings[2435] = ModelHelper.decrypt(-6859, 22744);
    encodedStrings[2436] = ModelHelper.decrypt(-6862, 21536);
    encodedStrings[2437] = ModelHelper.decrypt(-6861, 1554);
    encodedStrings[2438] = ModelHelper.decrypt(-6864, 4092);
    encodedStrings[2439] = ModelHelper.decrypt(-6863, 22939);
    encodedStrings[2440] = ModelHelper.decrypt(-6850, 14299);
    encodedStrings[2441] = ModelHelper.decrypt(-6849, 6972);
    encodedStrings[2442] = ModelHelper.decrypt(-6852, -27241);
    encodedStrings[2443] = ModelHelper.decrypt(-6851, 9363);
    encodedStrings[2444] = ModelHelper.decrypt(-6854, 1176);
    encodedStrings[2445] = ModelHelper.decrypt(-6853, 31853);
    encodedStrings[2446] = ModelHelper.decrypt(-6856, -15516);
    encodedStrings[2447] = ModelHelper.decrypt(-6855, 22118);
    encodedStrings[2448] = ModelHelper.decrypt(-6874, -8424);
    encodedStrings[2449] = ModelHelper.decrypt(-6873, -28490);
    encodedStrings[2450] = ModelHelper.decrypt(-6876, -19324);
    encodedStrings[2451] = ModelHelper.decrypt(-6875, 10258);
    encodedStrings[2452] = ModelHelper.decrypt(-6878, 5901);
    encodedStrings[2453] = ModelHelper.decrypt(-6877, -1324);
    encodedStrings[2454] = ModelHelper.decrypt(-6880, -26677);
    encodedStrings[2455] = ModelHelper.decrypt(-6879, 4758);
    encodedStrings[2456] = ModelHelper.decrypt(-6866, 696);
    encodedStrings[2457] = ModelHelper.decrypt(-6865, -555);
    encodedStrings[2458] = ModelHelper.decrypt(-6868, 19470);
    encodedStrings[2459] = ModelHelper.decrypt(-6867, 181);
    encodedStrings[2460] = ModelHelper.decrypt(-6870, -5593);
    encodedStrings[2461] = ModelHelper.decrypt(-6869, 5929);
    encodedStrings[2462] = ModelHelper.decrypt(-6872, -7497);
    encodedStrings[2463] = ModelHelper.decrypt(-6871, -3762);
    encodedStrings[2464] = ModelHelper.decrypt(-6890, 26691);
    encodedStrings[2465] = ModelHelper.decrypt(-6889, 16683);
    encodedStrings[2466] = ModelHelper.decrypt(-6892, -13749);
    encodedStrings[2467] = ModelHelper.decrypt(-6891, -27670);
    encodedStrings[2468] = ModelHelper.decrypt(-6894, 26987);
    encodedStrings[2469] = ModelHelper.decrypt(-6893, -27466);
    encodedStrings[2470] = ModelHelper.decrypt(-6896, -32578);
    encodedStrings[2471] = ModelHelper.decrypt(-6895, 24064);
    encodedStrings[2472] = ModelHelper.decrypt(-6882, -21630);
    encodedStrings[2473] = ModelHelper.decrypt(-6881, -10082);
    encodedStrings[2474] = ModelHelper.decrypt(-6884, -25939);
    encodedStrings[2475] = ModelHelper.decrypt(-6883, -1693);
    encodedStrings[2476] = ModelHelper.decrypt(-6886, 6835);
    encodedStrings[2477] = ModelHelper.decrypt(-6885, 2708);
    encodedStrings[2478] = ModelHelper.decrypt(-6888, 4337);
    encodedStrings[2479] = ModelHelper.decrypt(-6887, -29073);
    encodedStrings[2480] = ModelHelper.decrypt(-6906, 2234);
    encodedStrings[2481] = ModelHelper.decrypt(-6905, -17224);
    encodedStrings[2482] = ModelHelper.decrypt(-6908, -6473);
    encodedStrings[2483] = ModelHelper.decrypt(-6907, -26576);
    encodedStrings[2484] = ModelHelper.decrypt(-6910, 20631);
    encodedStrings[2485] = ModelHelper.decrypt(-6909, -9953);
    encodedStrings[2486] = ModelHelper.decrypt(-6912, 24302);
    encodedStrings[2487] = ModelHelper.decrypt(-6911, 2494);
    encodedStrings[2488] = ModelHelper.decrypt(-6898, -26659);
    encodedStrings[2489] = ModelHelper.decrypt(-6897, -178);
    encodedStrings[2490] = ModelHelper.decrypt(-6900, -16253);
    encodedStrings[2491] = ModelHelper.decrypt(-6899, -25836);
    encodedStrings[2492] = ModelHelper.decrypt(-6902, -25132);
    encodedStrings[2493] = ModelHelper.decrypt(-6901, 13069);
    encodedStrings[2494] = ModelHelper.decrypt(-6904, 3288);
    encodedStrings[2495] = ModelHelper.decrypt(-6903, 22658);
    encodedStrings[2496] = ModelHelper.decrypt(-6794, -5790);
    encodedStrings[2497] = ModelHelper.decrypt(-6793, -2990);
    encodedStrings[2498] = ModelHelper.decrypt(-6796, -13565);
    encodedStrings[2499] = ModelHelper.decrypt(-6795, 20284);
    encodedStrings[2500] = ModelHelper.decrypt(-6798, -1737);
    encodedStrings[2501] = ModelHelper.decrypt(-6797, 2430);
    encodedStrings[2502] = ModelHelper.decrypt(-6800, 10026);
    encodedStrings[2503] = ModelHelper.decrypt(-6799, -14334);
    encodedStrings[2504] = ModelHelper.decrypt(-6786, 13375);
    encodedStrings[2505] = ModelHelper.decrypt(-6785, -5351);
    encodedStrings[2506] = ModelHelper.decrypt(-6788, -26658);
    encodedStrings[2507] = ModelHelper.decrypt(-6787, -22866);
    encodedStrings[2508] = ModelHelper.decrypt(-6790, 13476);
    encodedStrings[2509] = ModelHelper.decrypt(-6789, -25740);
    encodedStrings[2510] = ModelHelper.decrypt(-6792, 10048);
    encodedStrings[2511] = ModelHelper.decrypt(-6791, -19013);
    encodedStrings[2512] = ModelHelper.decrypt(-6810, 24073);
    encodedStrings[2513] = ModelHelper.decrypt(-6809, 3239);
    encodedStrings[2514] = ModelHelper.decrypt(-6812, -22332);
    encodedStrings[2515] = ModelHelper.decrypt(-6811, 27337);
    encodedStrings[2516] = ModelHelper.decrypt(-6814, 27381);
    encodedStrings[2517] = ModelHelper.decrypt(-6813, -3693);
    encodedStrings[2518] = ModelHelper.decrypt(-6816, -3753);
    encodedStrings[2519] = ModelHelper.decrypt(-6815, 5852);
    encodedStrings[2520] = ModelHelper.decrypt(-6802, 28973);
    encodedStrings[2521] = ModelHelper.decrypt(-6801, -15970);
    encodedStrings[2522] = ModelHelper.decrypt(-6804, -6751);
    encodedStrings[2523] = ModelHelper.decrypt(-6803, 20474);
    encodedStrings[2524] = ModelHelper.decrypt(-6806, 25489);
    encodedStrings[2525] = ModelHelper.decrypt(-6805, 4533);
    encodedStrings[2526] = ModelHelper.decrypt(-6808, 29650);
    encodedStrings[2527] = ModelHelper.decrypt(-6807, -23028);
    encodedStrings[2528] = ModelHelper.decrypt(-6826, 12413);
    encodedStrings[2529] = ModelHelper.decrypt(-6825, -13782);
    encodedStrings[2530] = ModelHelper.decrypt(-6828, 24930);
    encodedStrings[2531] = ModelHelper.decrypt(-6827, 15529);
    encodedStrings[2532] = ModelHelper.decrypt(-6830, -26994);
    encodedStrings[2533] = ModelHelper.decrypt(-6829, -16988);
    encodedStrings[2534] = ModelHelper.decrypt(-6832, -16855);
    encodedStrings[2535] = ModelHelper.decrypt(-6831, 4765);
    encodedStrings[2536] = ModelHelper.decrypt(-6818, 24370);
    encodedStrings[2537] = ModelHelper.decrypt(-6817, 31069);
    encodedStrings[2538] = ModelHelper.decrypt(-6820, -857);
    encodedStrings[2539] = ModelHelper.decrypt(-6819, 6409);
    encodedStrings[2540] = ModelHelper.decrypt(-6822, 16581);
    encodedStrings[2541] = ModelHelper.decrypt(-6821, 10543);
    encodedStrings[2542] = ModelHelper.decrypt(-6824, 24639);
    encodedStrings[2543] = ModelHelper.decrypt(-6823, 10547);
    encodedStrings[2544] = ModelHelper.decrypt(-6842, -18723);
    encodedStrings[2545] = ModelHelper.decrypt(-6841, -4328);
    encodedStrings[2546] = ModelHelper.decrypt(-6844, -8937);
    encodedStrings[2547] = ModelHelper.decrypt(-6843, -3885);
    encodedStrings[2548] = ModelHelper.decrypt(-6846, 32714);
    encodedStrings[2549] = ModelHelper.decrypt(-6845, 7573);
    encodedStrings[2550] = ModelHelper.decrypt(-6848, -20410);
    encodedStrings[2551] = ModelHelper.decrypt(-6847, -18862);
    encodedStrings[2552] = ModelHelper.decrypt(-6834, -17666);
    encodedStrings[2553] = ModelHelper.decrypt(-6833, 19349);
    encodedStrings[2554] = ModelHelper.decrypt(-6836, -5063);
    encodedStrings[2555] = ModelHelper.decrypt(-6835, 11604);
    encodedStrings[2556] = ModelHelper.decrypt(-6838, -29724);
    encodedStrings[2557] = ModelHelper.decrypt(-6837, 118);
    encodedStrings[2558] = ModelHelper.decrypt(-6840, 29646);
    encodedStrings[2559] = ModelHelper.decrypt(-6839, -4158);
    encodedStrings[2560] = ModelHelper.decrypt(-6474, 22956);
    encodedStrings[2561] = ModelHelper.decrypt(-6473, 10754);
    encodedStrings[2562] = ModelHelper.decrypt(-6476, -5049);
    encodedStrings[2563] = ModelHelper.decrypt(-6475, 31364);
    encodedStrings[2564] = ModelHelper.decrypt(-6478, -20289);
    encodedStrings[2565] = ModelHelper.decrypt(-6477, 7483);
    encodedStrings[2566] = ModelHelper.decrypt(-6480, -16098);
    encodedStrings[2567] = ModelHelper.decrypt(-6479, -22363);
    encodedStrings[2568] = ModelHelper.decrypt(-6466, -15541);
    encodedStrings[2569] = ModelHelper.decrypt(-6465, -22887);
    encodedStrings[2570] = ModelHelper.decrypt(-6468, -12974);
    encodedStrings[2571] = ModelHelper.decrypt(-6467, 24520);
    encodedStrings[2572] = ModelHelper.decrypt(-6470, -5214);
    encodedStrings[2573] = ModelHelper.decrypt(-6469, 25315);
    encodedStrings[2574] = ModelHelper.decrypt(-6472, 27505);
    encodedStrings[2575] = ModelHelper.decrypt(-6471, -18233);
    encodedStrings[2576] = ModelHelper.decrypt(-6490, 23962);
    encodedStrings[2577] = ModelHelper.decrypt(-6489, -27396);
    encodedStrings[2578] = ModelHelper.decrypt(-6492, -6881);
    encodedStrings[2579] = ModelHelper.decrypt(-6491, -20794);
    encodedStrings[2580] = ModelHelper.decrypt(-6494, -2533);
    encodedStrings[2581] = ModelHelper.decrypt(-6493, 31141);
    encodedStrings[2582] = ModelHelper.decrypt(-6496, -20966);
    encodedStrings[2583] = ModelHelper.decrypt(-6495, -2205);
    encodedStrings[2584] = ModelHelper.decrypt(-6482, -6161);
    encodedStrings[2585] = ModelHelper.decrypt(-6481, 25202);
    encodedStrings[2586] = ModelHelper.decrypt(-6484, -8609);
    encodedStrings[2587] = ModelHelper.decrypt(-6483, -795);
    encodedStrings[2588] = ModelHelper.decrypt(-6486, 2367);
    encodedStrings[2589] = ModelHelper.decrypt(-6485, -27281);
    encodedStrings[2590] = ModelHelper.decrypt(-6488, 24826);
    encodedStrings[2591] = ModelHelper.decrypt(-6487, 17039);
    encodedStrings[2592] = ModelHelper.decrypt(-6506, 29293);
    encodedStrings[2593] = ModelHelper.decrypt(-6505, -12705);
    encodedStrings[2594] = ModelHelper.decrypt(-6508, 18153);
    encodedStrings[2595] = ModelHelper.decrypt(-6507, -18290);
    encodedStrings[2596] = ModelHelper.decrypt(-6510, 18344);
    encodedStrings[2597] = ModelHelper.decrypt(-6509, 26215);
    encodedStrings[2598] = ModelHelper.decrypt(-6512, 23914);
    encodedStrings[2599] = ModelHelper.decrypt(-6511, -30084);
    encodedStrings[2600] = ModelHelper.decrypt(-6498, 23626);
    encodedStrings[2601] = ModelHelper.decrypt(-6497, 27636);
    encodedStrings[2602] = ModelHelper.decrypt(-6500, 8731);
    encodedStrings[2603] = ModelHelper.decrypt(-6499, 3219);
    encodedStrings[2604] = ModelHelper.decrypt(-6502, -15372);
    encodedStrings[2605] = ModelHelper.decrypt(-6501, -8027);
    encodedStrings[2606] = ModelHelper.decrypt(-6504, 29440);
    encodedStrings[2607] = ModelHelper.decrypt(-6503, 16225);
    encodedStrings[2608] = ModelHelper.decrypt(-6522, 5411);
    encodedStrings[2609] = ModelHelper.decrypt(-6521, 10666);
    encodedStrings[2610] = ModelHelper.decrypt(-6524, -11396);
    encodedStrings[2611] = ModelHelper.decrypt(-6523, 22531);
    encodedStrings[2612] = ModelHelper.decrypt(-6526, 30808);
    encodedStrings[2613] = ModelHelper.decrypt(-6525, -10020);
    encodedStrings[2614] = ModelHelper.decrypt(-6528, 17912);
    encodedStrings[2615] = ModelHelper.decrypt(-6527, 14203);
    encodedStrings[2616] = ModelHelper.decrypt(-6514, 5230);
    encodedStrings[2617] = ModelHelper.decrypt(-6513, 18882);
    encodedStrings[2618] = ModelHelper.decrypt(-6516, 32395);
    encodedStrings[2619] = ModelHelper.decrypt(-6515, -26050);
    encodedStrings[2620] = ModelHelper.decrypt(-6518, -22401);
    encodedStrings[2621] = ModelHelper.decrypt(-6517, 28821);
    encodedStrings[2622] = ModelHelper.decrypt(-6520, 4224);
    encodedStrings[2623] = ModelHelper.decrypt(-6519, 153);
    encodedStrings[2624] = ModelHelper.decrypt(-6410, -6282);
    encodedStrings[2625] = ModelHelper.decrypt(-6409, -2173);
    encodedStrings[2626] = ModelHelper.decrypt(-6412, -11927);
    encodedStrings[2627] = ModelHelper.decrypt(-6411, -32194);
    encodedStrings[2628] = ModelHelper.decrypt(-6414, -12497);
    encodedStrings[2629] = ModelHelper.decrypt(-6413, -20255);
    encodedStrings[2630] = ModelHelper.decrypt(-6416, 17645);
    encodedStrings[2631] = ModelHelper.decrypt(-6415, -10848);
    encodedStrings[2632] = ModelHelper.decrypt(-6402, -4636);
    encodedStrings[2633] = ModelHelper.decrypt(-6401, 18649);
    encodedStrings[2634] = ModelHelper.decrypt(-6404, 14097);
    encodedStrings[2635] = ModelHelper.decrypt(-6403, -3779);
    encodedStrings[2636] = ModelHelper.decrypt(-6406, -16905);
    encodedStrings[2637] = ModelHelper.decrypt(-6405, -24411);
    encodedStrings[2638] = ModelHelper.decrypt(-6408, 5511);
    encodedStrings[2639] = ModelHelper.decrypt(-6407, 6538);
    encodedStrings[2640] = ModelHelper.decrypt(-6426, 6600);
    encodedStrings[2641] = ModelHelper.decrypt(-6425, -28809);
    encodedStrings[2642] = ModelHelper.decrypt(-6428, -21695);
    encodedStrings[2643] = ModelHelper.decrypt(-6427, -19157);
    encodedStrings[2644] = ModelHelper.decrypt(-6430, -16334);
    encodedStrings[2645] = ModelHelper.decrypt(-6429, 3110);
    encodedStrings[2646] = ModelHelper.decrypt(-6432, -14938);
    encodedStrings[2647] = ModelHelper.decrypt(-6431, -7816);
    encodedStrings[2648] = ModelHelper.decrypt(-6418, -16982);
    encodedStrings[2649] = ModelHelper.decrypt(-6417, 21506);
    encodedStrings[2650] = ModelHelper.decrypt(-6420, 10684);
    encodedStrings[2651] = ModelHelper.decrypt(-6419, 16827);
    encodedStrings[2652] = ModelHelper.decrypt(-6422, 25487);
    encodedStrings[2653] = ModelHelper.decrypt(-6421, -3952);
    encodedStrings[2654] = ModelHelper.decrypt(-6424, -5654);
    encodedStrings[2655] = ModelHelper.decrypt(-6423, -32092);
    encodedStrings[2656] = ModelHelper.decrypt(-6442, -23474);
    encodedStrings[2657] = ModelHelper.decrypt(-6441, -5552);
    encodedStrings[2658] = ModelHelper.decrypt(-6444, 10759);
    encodedStrings[2659] = ModelHelper.decrypt(-6443, -32301);
    encodedStrings[2660] = ModelHelper.decrypt(-6446, 6576);
    encodedStrings[2661] = ModelHelper.decrypt(-6445, -5273);
    encodedStrings[2662] = ModelHelper.decrypt(-6448, -25716);
    encodedStrings[2663] = ModelHelper.decrypt(-6447, -31628);
    encodedStrings[2664] = ModelHelper.decrypt(-6434, 7286);
    encodedStrings[2665] = ModelHelper.decrypt(-6433, -6874);
    encodedStrings[2666] = ModelHelper.decrypt(-6436, -29455);
    encodedStrings[2667] = ModelHelper.decrypt(-6435, 15635);
    encodedStrings[2668] = ModelHelper.decrypt(-6438, -12331);
    encodedStrings[2669] = ModelHelper.decrypt(-6437, 16173);
    encodedStrings[2670] = ModelHelper.decrypt(-6440, 10434);
    encodedStrings[2671] = ModelHelper.decrypt(-6439, -22461);
    encodedStrings[2672] = ModelHelper.decrypt(-6458, 13135);
    encodedStrings[2673] = ModelHelper.decrypt(-6457, -23853);
    encodedStrings[2674] = ModelHelper.decrypt(-6460, 30994);
    encodedStrings[2675] = ModelHelper.decrypt(-6459, -20601);
    encodedStrings[2676] = ModelHelper.decrypt(-6462, 3380);
    encodedStrings[2677] = ModelHelper.decrypt(-6461, 12415);
    encodedStrings[2678] = ModelHelper.decrypt(-6464, 22145);
    encodedStrings[2679] = ModelHelper.decrypt(-6463, 8938);
    encodedStrings[2680] = ModelHelper.decrypt(-6450, 22611);
    encodedStrings[2681] = ModelHelper.decrypt(-6449, -14943);
    encodedStrings[2682] = ModelHelper.decrypt(-6452, -7490);
    encodedStrings[2683] = ModelHelper.decrypt(-6451, -23754);
    encodedStrings[2684] = ModelHelper.decrypt(-6454, -13529);
    encodedStrings[2685] = ModelHelper.decrypt(-6453, 22042);
    encodedStrings[2686] = ModelHelper.decrypt(-6456, 28699);
    encodedStrings[2687] = ModelHelper.decrypt(-6455, -4931);
    encodedStrings[2688] = ModelHelper.decrypt(-6602, -7281);
    encodedStrings[2689] = ModelHelper.decrypt(-6601, -21687);
    encodedStrings[2690] = ModelHelper.decrypt(-6604, 8859);
    encodedStrings[2691] = ModelHelper.decrypt(-6603, -9797);
    encodedStrings[2692] = ModelHelper.decrypt(-6606, 14978);
    encodedStrings[2693] = ModelHelper.decrypt(-6605, -31777);
    encodedStrings[2694] = ModelHelper.decrypt(-6608, 32604);
    encodedStrings[2695] = ModelHelper.decrypt(-6607, -10829);
    encodedStrings[2696] = ModelHelper.decrypt(-6594, -23034);
    encodedStrings[2697] = ModelHelper.decrypt(-6593, -21915);
    encodedStrings[2698] = ModelHelper.decrypt(-6596, 20821);
    encodedStrings[2699] = ModelHelper.decrypt(-6595, 18648);
    encodedStrings[2700] = ModelHelper.decrypt(-6598, 9898);
    encodedStrings[2701] = ModelHelper.decrypt(-6597, 11400);
    encodedStrings[2702] = ModelHelper.decrypt(-6600, 12258);
    encodedStrings[2703] = ModelHelper.decrypt(-6599, -25438);
    encodedStrings[2704] = ModelHelper.decrypt(-6618, -8436);
    encodedStrings[2705] = ModelHelper.decrypt(-6617, 489);
    encodedStrings[2706] = ModelHelper.decrypt(-6620, 1744);
    encodedStrings[2707] = ModelHelper.decrypt(-6619, 20606);
    encodedStrings[2708] = ModelHelper.decrypt(-6622, 18916);
    encodedStrings[2709] = ModelHelper.decrypt(-6621, 21927);
    encodedStrings[2710] = ModelHelper.decrypt(-6624, 7118);
    encodedStrings[2711] = ModelHelper.decrypt(-6623, 1459);
    encodedStrings[2712] = ModelHelper.decrypt(-6610, 637);
    encodedStrings[2713] = ModelHelper.decrypt(-6609, 23458);
    encodedStrings[2714] = ModelHelper.decrypt(-6612, 4916);
    encodedStrings[2715] = ModelHelper.decrypt(-6611, -16747);
    encodedStrings[2716] = ModelHelper.decrypt(-6614, -30306);
    encodedStrings[2717] = ModelHelper.decrypt(-6613, 22228);
    encodedStrings[2718] = ModelHelper.decrypt(-6616, -11721);
    encodedStrings[2719] = ModelHelper.decrypt(-6615, -5185);
    encodedStrings[2720] = ModelHelper.decrypt(-6634, 19305);
    encodedStrings[2721] = ModelHelper.decrypt(-6633, -7195);
    encodedStrings[2722] = ModelHelper.decrypt(-6636, 10881);
    encodedStrings[2723] = ModelHelper.decrypt(-6635, -9970);
    encodedStrings[2724] = ModelHelper.decrypt(-6638, -31884);
    encodedStrings[2725] = ModelHelper.decrypt(-6637, -15056);
    encodedStrings[2726] = ModelHelper.decrypt(-6640, 16250);
    encodedStrings[2727] = ModelHelper.decrypt(-6639, -6641);
    encodedStrings[2728] = ModelHelper.decrypt(-6626, 12467);
    encodedStrings[2729] = ModelHelper.decrypt(-6625, 7106);
    encodedStrings[2730] = ModelHelper.decrypt(-6628, -25170);
    encodedStrings[2731] = ModelHelper.decrypt(-6627, -16634);
    encodedStrings[2732] = ModelHelper.decrypt(-6630, -23593);
    encodedStrings[2733] = ModelHelper.decrypt(-6629, 5162);
    encodedStrings[2734] = ModelHelper.decrypt(-6632, 28286);
    encodedStrings[2735] = ModelHelper.decrypt(-6631, 30599);
    encodedStrings[2736] = ModelHelper.decrypt(-6650, 15808);
    encodedStrings[2737] = ModelHelper.decrypt(-6649, 18105);
    encodedStrings[2738] = ModelHelper.decrypt(-6652, 21587);
    encodedStrings[2739] = ModelHelper.decrypt(-6651, -15443);
    encodedStrings[2740] = ModelHelper.decrypt(-6654, 22957);
    encodedStrings[2741] = ModelHelper.decrypt(-6653, 16936);
    encodedStrings[2742] = ModelHelper.decrypt(-6656, 23023);
    encodedStrings[2743] = ModelHelper.decrypt(-6655, -22221);
    encodedStrings[2744] = ModelHelper.decrypt(-6642, -548);
    encodedStrings[2745] = ModelHelper.decrypt(-6641, 13828);
    encodedStrings[2746] = ModelHelper.decrypt(-6644, -23316);
    encodedStrings[2747] = ModelHelper.decrypt(-6643, -31690);
    encodedStrings[2748] = ModelHelper.decrypt(-6646, 28187);
    encodedStrings[2749] = ModelHelper.decrypt(-6645, -6703);
    encodedStrings[2750] = ModelHelper.decrypt(-6648, -16147);
    encodedStrings[2751] = ModelHelper.decrypt(-6647, -18015);
    encodedStrings[2752] = ModelHelper.decrypt(-6538, 15215);
    encodedStrings[2753] = ModelHelper.decrypt(-6537, 8862);
    encodedStrings[2754] = ModelHelper.decrypt(-6540, -8114);
    encodedStrings[2755] = ModelHelper.decrypt(-6539, -3524);
    encodedStrings[2756] = ModelHelper.decrypt(-6542, 18483);
    encodedStrings[2757] = ModelHelper.decrypt(-6541, -29);
    encodedStrings[2758] = ModelHelper.decrypt(-6544, -17509);
    encodedStrings[2759] = ModelHelper.decrypt(-6543, -13255);
    encodedStrings[2760] = ModelHelper.decrypt(-6530, 16598);
    encodedStrings[2761] = ModelHelper.decrypt(-6529, 31863);
    encodedStrings[2762] = ModelHelper.decrypt(-6532, -8099);
    encodedStrings[2763] = ModelHelper.decrypt(-6531, 9178);
    encodedStrings[2764] = ModelHelper.decrypt(-6534, 16436);
    encodedStrings[2765] = ModelHelper.decrypt(-6533, -30053);
    encodedStrings[2766] = ModelHelper.decrypt(-6536, 30505);
    encodedStrings[2767] = ModelHelper.decrypt(-6535, 21023);
    encodedStrings[2768] = ModelHelper.decrypt(-6554, -25644);
    encodedStrings[2769] = ModelHelper.decrypt(-6553, 22707);
    encodedStrings[2770] = ModelHelper.decrypt(-6556, -20292);
    encodedStrings[2771] = ModelHelper.decrypt(-6555, 23554);
    encodedStrings[2772] = ModelHelper.decrypt(-6558, 23693);
    encodedStrings[2773] = ModelHelper.decrypt(-6557, -25833);
    encodedStrings[2774] = ModelHelper.decrypt(-6560, -4140);
    encodedStrings[2775] = ModelHelper.decrypt(-6559, 27548);
    encodedStrings[2776] = ModelHelper.decrypt(-6546, 27401);
    encodedStrings[2777] = ModelHelper.decrypt(-6545, 15365);
    encodedStrings[2778] = ModelHelper.decrypt(-6548, -11438);
    encodedStrings[2779] = ModelHelper.decrypt(-6547, -10127);
    encodedStrings[2780] = ModelHelper.decrypt(-6550, 30928);
    encodedStrings[2781] = ModelHelper.decrypt(-6549, -24597);
    encodedStrings[2782] = ModelHelper.decrypt(-6552, -7566);
    encodedStrings[2783] = ModelHelper.decrypt(-6551, -21860);
    encodedStrings[2784] = ModelHelper.decrypt(-6570, -25029);
    encodedStrings[2785] = ModelHelper.decrypt(-6569, -24348);
    encodedStrings[2786] = ModelHelper.decrypt(-6572, 7474);
    encodedStrings[2787] = ModelHelper.decrypt(-6571, -673);
    encodedStrings[2788] = ModelHelper.decrypt(-6574, 3396);
    encodedStrings[2789] = ModelHelper.decrypt(-6573, -28005);
    encodedStrings[2790] = ModelHelper.decrypt(-6576, -3315);
    encodedStrings[2791] = ModelHelper.decrypt(-6575, -7244);
    encodedStrings[2792] = ModelHelper.decrypt(-6562, -19997);
    encodedStrings[2793] = ModelHelper.decrypt(-6561, 20047);
    encodedStrings[2794] = ModelHelper.decrypt(-6564, 1127);
    encodedStrings[2795] = ModelHelper.decrypt(-6563, -5983);
    encodedStrings[2796] = ModelHelper.decrypt(-6566, -30234);
    encodedStrings[2797] = ModelHelper.decrypt(-6565, 21717);
    encodedStrings[2798] = ModelHelper.decrypt(-6568, 1999);
    encodedStrings[2799] = ModelHelper.decrypt(-6567, 22362);
    encodedStrings[2800] = ModelHelper.decrypt(-6586, -15848);
    encodedStrings[2801] = ModelHelper.decrypt(-6585, 16947);
    encodedStrings[2802] = ModelHelper.decrypt(-6588, -7266);
    encodedStrings[2803] = ModelHelper.decrypt(-6587, 32517);
    encodedStrings[2804] = ModelHelper.decrypt(-6590, -22035);
    encodedStrings[2805] = ModelHelper.decrypt(-6589, 8870);
    encodedStrings[2806] = ModelHelper.decrypt(-6592, 29669);
    encodedStrings[2807] = ModelHelper.decrypt(-6591, -5330);
    encodedStrings[2808] = ModelHelper.decrypt(-6578, -6072);
    encodedStrings[2809] = ModelHelper.decrypt(-6577, -19306);
    encodedStrings[2810] = ModelHelper.decrypt(-6580, 4417);
    encodedStrings[2811] = ModelHelper.decrypt(-6579, 22545);
    encodedStrings[2812] = ModelHelper.decrypt(-6582, 12885);
    encodedStrings[2813] = ModelHelper.decrypt(-6581, 27560);
    encodedStrings[2814] = ModelHelper.decrypt(-6584, -31764);
    encodedStrings[2815] = ModelHelper.decrypt(-6583, 11056);
    encodedStrings[2816] = ModelHelper.decrypt(-6218, -6157);
    encodedStrings[2817] = ModelHelper.decrypt(-6217, -8084);
    encodedStrings[2818] = ModelHelper.decrypt(-6220, -19623);
    encodedStrings[2819] = ModelHelper.decrypt(-6219, 20621);
    encodedStrings[2820] = ModelHelper.decrypt(-6222, -15453);
    encodedStrings[2821] = ModelHelper.decrypt(-6221, -17951);
    encodedStrings[2822] = ModelHelper.decrypt(-6224, 3765);
    encodedStrings[2823] = ModelHelper.decrypt(-6223, 29);
    encodedStrings[2824] = ModelHelper.decrypt(-6210, 3265);
    encodedStrings[2825] = ModelHelper.decrypt(-6209, -1737);
    encodedStrings[2826] = ModelHelper.decrypt(-6212, -17055);
    encodedStrings[2827] = ModelHelper.decrypt(-6211, 5610);
    encodedStrings[2828] = ModelHelper.decrypt(-6214, -18172);
    encodedStrings[2829] = ModelHelper.decrypt(-6213, 440);
    encodedStrings[2830] = ModelHelper.decrypt(-6216, -4785);
    encodedStrings[2831] = ModelHelper.decrypt(-6215, -18504);
    encodedStrings[2832] = ModelHelper.decrypt(-6234, -10567);
    encodedStrings[2833] = ModelHelper.decrypt(-6233, 18851);
    encodedStrings[2834] = ModelHelper.decrypt(-6236, 14500);
    encodedStrings[2835] = ModelHelper.decrypt(-6235, 19926);
    encodedStrings[2836] = ModelHelper.decrypt(-6238, 26254);
    encodedStrings[2837] = ModelHelper.decrypt(-6237, -32542);
    encodedStrings[2838] = ModelHelper.decrypt(-6240, 26219);
    encodedStrings[2839] = ModelHelper.decrypt(-6239, -7251);
    encodedStrings[2840] = ModelHelper.decrypt(-6226, -20136);
    encodedStrings[2841] = ModelHelper.decrypt(-6225, 3419);
    encodedStrings[2842] = ModelHelper.decrypt(-6228, -2596);
    encodedStrings[2843] = ModelHelper.decrypt(-6227, -31782);
    encodedStrings[2844] = ModelHelper.decrypt(-6230, -25667);
    encodedStrings[2845] = ModelHelper.decrypt(-6229, 23458);
    encodedStrings[2846] = ModelHelper.decrypt(-6232, -836);
    encodedStrings[2847] = ModelHelper.decrypt(-6231, 18842);
    encodedStrings[2848] = ModelHelper.decrypt(-6250, -27241);
    encodedStrings[2849] = ModelHelper.decrypt(-6249, 25522);
    encodedStrings[2850] = ModelHelper.decrypt(-6252, 25191);
    encodedStrings[2851] = ModelHelper.decrypt(-6251, 3837);
    encodedStrings[2852] = ModelHelper.decrypt(-6254, -32056);
    encodedStrings[2853] = ModelHelper.decrypt(-6253, -31049);
    encodedStrings[2854] = ModelHelper.decrypt(-6256, -31452);
    encodedStrings[2855] = ModelHelper.decrypt(-6255, -1960);
    encodedStrings[2856] = ModelHelper.decrypt(-6242, -16015);
    encodedStrings[2857] = ModelHelper.decrypt(-6241, 2677);
    encodedStrings[2858] = ModelHelper.decrypt(-6244, -24118);
    encodedStrings[2859] = ModelHelper.decrypt(-6243, -25687);
    encodedStrings[2860] = ModelHelper.decrypt(-6246, 1276);
    encodedStrings[2861] = ModelHelper.decrypt(-6245, 1046);
    encodedStrings[2862] = ModelHelper.decrypt(-6248, -8896);
    encodedStrings[2863] = ModelHelper.decrypt(-6247, -31758);
    encodedStrings[2864] = ModelHelper.decrypt(-6266, -12146);
    encodedStrings[2865] = ModelHelper.decrypt(-6265, -26632);
    encodedStrings[2866] = ModelHelper.decrypt(-6268, 7483);
    encodedStrings[2867] = ModelHelper.decrypt(-6267, 18063);
    encodedStrings[2868] = ModelHelper.decrypt(-6270, 15203);
    encodedStrings[2869] = ModelHelper.decrypt(-6269, 16381);
    encodedStrings[2870] = ModelHelper.decrypt(-6272, 5655);
    encodedStrings[2871] = ModelHelper.decrypt(-6271, -13126);
    encodedStrings[2872] = ModelHelper.decrypt(-6258, 8763);
    encodedStrings[2873] = ModelHelper.decrypt(-6257, 6830);
    encodedStrings[2874] = ModelHelper.decrypt(-6260, -25119);
    encodedStrings[2875] = ModelHelper.decrypt(-6259, 25167);
    encodedStrings[2876] = ModelHelper.decrypt(-6262, -19622);
    encodedStrings[2877] = ModelHelper.decrypt(-6261, 2077);
    encodedStrings[2878] = ModelHelper.decrypt(-6264, -21818);
    encodedStrings[2879] = ModelHelper.decrypt(-6263, 11921);
    encodedStrings[2880] = ModelHelper.decrypt(-6154, 27900);
    encodedStrings[2881] = ModelHelper.decrypt(-6153, -62);
    encodedStrings[2882] = ModelHelper.decrypt(-6156, -14019);
    encodedStrings[2883] = ModelHelper.decrypt(-6155, 31776);
    encodedStrings[2884] = ModelHelper.decrypt(-6158, -2987);
    encodedStrings[2885] = ModelHelper.decrypt(-6157, -20479);
    encodedStrings[2886] = ModelHelper.decrypt(-6160, 3923);
    encodedStrings[2887] = ModelHelper.decrypt(-6159, -9112);
    encodedStrings[2888] = ModelHelper.decrypt(-6146, -17860);
    encodedStrings[2889] = ModelHelper.decrypt(-6145, -21903);
    encodedStrings[2890] = ModelHelper.decrypt(-6148, 1351);
    encodedStrings[2891] = ModelHelper.decrypt(-6147, -2909);
    encodedStrings[2892] = ModelHelper.decrypt(-6150, 17569);
    encodedStrings[2893] = ModelHelper.decrypt(-6149, 27902);
    encodedStrings[2894] = ModelHelper.decrypt(-6152, -25105);
    encodedStrings[2895] = ModelHelper.decrypt(-6151, -20881);
    encodedStrings[2896] = ModelHelper.decrypt(-6170, 29978);
    encodedStrings[2897] = ModelHelper.decrypt(-6169, 22076);
    encodedStrings[2898] = ModelHelper.decrypt(-6172, -26446);
    encodedStrings[2899] = ModelHelper.decrypt(-6171, 9820);
    encodedStrings[2900] = ModelHelper.decrypt(-6174, 29885);
    encodedStrings[2901] = ModelHelper.decrypt(-6173, 17895);
    encodedStrings[2902] = ModelHelper.decrypt(-6176, -28860);
    encodedStrings[2903] = ModelHelper.decrypt(-6175, 2259);
    encodedStrings[2904] = ModelHelper.decrypt(-6162, 29067);
    encodedStrings[2905] = ModelHelper.decrypt(-6161, -27453);
    encodedStrings[2906] = ModelHelper.decrypt(-6164, -28556);
    encodedStrings[2907] = ModelHelper.decrypt(-6163, 16348);
    encodedStrings[2908] = ModelHelper.decrypt(-6166, 8869);
    encodedStrings[2909] = ModelHelper.decrypt(-6165, 10206);
    encodedStrings[2910] = ModelHelper.decrypt(-6168, 27767);
    encodedStrings[2911] = ModelHelper.decrypt(-6167, 9057);
    encodedStrings[2912] = ModelHelper.decrypt(-6186, 10086);
    encodedStrings[2913] = ModelHelper.decrypt(-6185, -9174);
    encodedStrings[2914] = ModelHelper.decrypt(-6188, 2752);
    encodedStrings[2915] = ModelHelper.decrypt(-6187, 30167);
    encodedStrings[2916] = ModelHelper.decrypt(-6190, 21658);
    encodedStrings[2917] = ModelHelper.decrypt(-6189, 20415);
    encodedStrings[2918] = ModelHelper.decrypt(-6192, -307);
    encodedStrings[2919] = ModelHelper.decrypt(-6191, -29334);
    encodedStrings[2920] = ModelHelper.decrypt(-6178, -4237);
    encodedStrings[2921] = ModelHelper.decrypt(-6177, -7657);
    encodedStrings[2922] = ModelHelper.decrypt(-6180, -25159);
    encodedStrings[2923] = ModelHelper.decrypt(-6179, -20220);
    encodedStrings[2924] = ModelHelper.decrypt(-6182, -30081);
    encodedStrings[2925] = ModelHelper.decrypt(-6181, 4285);
    encodedStrings[2926] = ModelHelper.decrypt(-6184, 12191);
    encodedStrings[2927] = ModelHelper.decrypt(-6183, 21542);
    encodedStrings[2928] = ModelHelper.decrypt(-6202, 8904);
    encodedStrings[2929] = ModelHelper.decrypt(-6201, -32569);
    encodedStrings[2930] = ModelHelper.decrypt(-6204, -18585);
    encodedStrings[2931] = ModelHelper.decrypt(-6203, -817);
    encodedStrings[2932] = ModelHelper.decrypt(-6206, 11644);
    encodedStrings[2933] = ModelHelper.decrypt(-6205, 25824);
    encodedStrings[2934] = ModelHelper.decrypt(-6208, 10725);
    encodedStrings[2935] = ModelHelper.decrypt(-6207, 28090);
    encodedStrings[2936] = ModelHelper.decrypt(-6194, -18380);
    encodedStrings[2937] = ModelHelper.decrypt(-6193, 12144);
    encodedStrings[2938] = ModelHelper.decrypt(-6196, 11668);
    encodedStrings[2939] = ModelHelper.decrypt(-6195, 29995);
    encodedStrings[2940] = ModelHelper.decrypt(-6198, 18071);
    encodedStrings[2941] = ModelHelper.decrypt(-6197, 25682);
    encodedStrings[2942] = ModelHelper.decrypt(-6200, -12911);
    encodedStrings[2943] = ModelHelper.decrypt(-6199, 22223);
    encodedStrings[2944] = ModelHelper.decrypt(-6346, 239);
    encodedStrings[2945] = ModelHelper.decrypt(-6345, 4729);
    encodedStrings[2946] = ModelHelper.decrypt(-6348, 25783);
    encodedStrings[2947] = ModelHelper.decrypt(-6347, 24082);
    encodedStrings[2948] = ModelHelper.decrypt(-6350, -28616);
    encodedStrings[2949] = ModelHelper.decrypt(-6349, -32183);
    encodedStrings[2950] = ModelHelper.decrypt(-6352, -15092);
    encodedStrings[2951] = ModelHelper.decrypt(-6351, 49);
    encodedStrings[2952] = ModelHelper.decrypt(-6338, -13584);
    encodedStrings[2953] = ModelHelper.decrypt(-6337, -3733);
    encodedStrings[2954] = ModelHelper.decrypt(-6340, -17931);
    encodedStrings[2955] = ModelHelper.decrypt(-6339, -28819);
    encodedStrings[2956] = ModelHelper.decrypt(-6342, 10421);
    encodedStrings[2957] = ModelHelper.decrypt(-6341, -28010);
    encodedStrings[2958] = ModelHelper.decrypt(-6344, -22671);
    encodedStrings[2959] = ModelHelper.decrypt(-6343, 25824);
    encodedStrings[2960] = ModelHelper.decrypt(-6362, 12959);
    encodedStrings[2961] = ModelHelper.decrypt(-6361, -3381);
    encodedStrings[2962] = ModelHelper.decrypt(-6364, -11075);
    encodedStrings[2963] = ModelHelper.decrypt(-6363, -16466);
    encodedStrings[2964] = ModelHelper.decrypt(-6366, 27696);
    encodedStrings[2965] = ModelHelper.decrypt(-6365, 12902);
    encodedStrings[2966] = ModelHelper.decrypt(-6368, 27053);
    encodedStrings[2967] = ModelHelper.decrypt(-6367, -30045);
    encodedStrings[2968] = ModelHelper.decrypt(-6354, -6141);
    encodedStrings[2969] = ModelHelper.decrypt(-6353, -15362);
    encodedStrings[2970] = ModelHelper.decrypt(-6356, 8310);
    encodedStrings[2971] = ModelHelper.decrypt(-6355, 31401);
    encodedStrings[2972] = ModelHelper.decrypt(-6358, 7637);
    encodedStrings[2973] = ModelHelper.decrypt(-6357, 23000);
    encodedStrings[2974] = ModelHelper.decrypt(-6360, -10106);
    encodedStrings[2975] = ModelHelper.decrypt(-6359, 20134);
    encodedStrings[2976] = ModelHelper.decrypt(-6378, 11506);
    encodedStrings[2977] = ModelHelper.decrypt(-6377, 12480);
    encodedStrings[2978] = ModelHelper.decrypt(-6380, -318);
    encodedStrings[2979] = ModelHelper.decrypt(-6379, -13750);
    encodedStrings[2980] = ModelHelper.decrypt(-6382, -1954);
    encodedStrings[2981] = ModelHelper.decrypt(-6381, 21443);
    encodedStrings[2982] = ModelHelper.decrypt(-6384, 19625);
    encodedStrings[2983] = ModelHelper.decrypt(-6383, -18401);
    encodedStrings[2984] = ModelHelper.decrypt(-6370, -23618);
    encodedStrings[2985] = ModelHelper.decrypt(-6369, 12180);
    encodedStrings[2986] = ModelHelper.decrypt(-6372, 28256);
    encodedStrings[2987] = ModelHelper.decrypt(-6371, -654);
    encodedStrings[2988] = ModelHelper.decrypt(-6374, -15430);
    encodedStrings[2989] = ModelHelper.decrypt(-6373, -23822);
    encodedStrings[2990] = ModelHelper.decrypt(-6376, -32049);
    encodedStrings[2991] = ModelHelper.decrypt(-6375, 31408);
    encodedStrings[2992] = ModelHelper.decrypt(-6394, -56);
    encodedStrings[2993] = ModelHelper.decrypt(-6393, 16773);
    encodedStrings[2994] = ModelHelper.decrypt(-6396, 19850);
    encodedStrings[2995] = ModelHelper.decrypt(-6395, -31120);
    encodedStrings[2996] = ModelHelper.decrypt(-6398, -32652);
    encodedStrings[2997] = ModelHelper.decrypt(-6397, 20098);
    encodedStrings[2998] = ModelHelper.decrypt(-6400, -12228);
    encodedStrings[2999] = ModelHelper.decrypt(-6399, 24765);
    encodedStrings[3000] = ModelHelper.decrypt(-6386, 31747);
    encodedStrings[3001] = ModelHelper.decrypt(-6385, 18131);
    encodedStrings[3002] = ModelHelper.decrypt(-6388, 19816);
    encodedStrings[3003] = ModelHelper.decrypt(-6387, 15192);
    encodedStrings[3004] = ModelHelper.decrypt(-6390, 7886);
    encodedStrings[3005] = ModelHelper.decrypt(-6389, 12459);
    encodedStrings[3006] = ModelHelper.decrypt(-6392, -20816);
    encodedStrings[3007] = ModelHelper.decrypt(-6391, -24688);
    encodedStrings[3008] = ModelHelper.decrypt(-6282, 32641);
    encodedStrings[3009] = ModelHelper.decrypt(-6281, 16509);
    encodedStrings[3010] = ModelHelper.decrypt(-6284, -32724);
    encodedStrings[3011] = ModelHelper.decrypt(-6283, 11227);
    encodedStrings[3012] = ModelHelper.decrypt(-6286, 10794);
    encodedStrings[3013] = ModelHelper.decrypt(-6285, 24645);
    encodedStrings[3014] = ModelHelper.decrypt(-6288, -32586);
    encodedStrings[3015] = ModelHelper.decrypt(-6287, -28348);
    encodedStrings[3016] = ModelHelper.decrypt(-6274, 17600);
    encodedStrings[3017] = ModelHelper.decrypt(-6273, -25969);
    encodedStrings[3018] = ModelHelper.decrypt(-6276, 28213);
    encodedStrings[3019] = ModelHelper.decrypt(-6275, 3469);
    encodedStrings[3020] = ModelHelper.decrypt(-6278, 14106);
    encodedStrings[3021] = ModelHelper.decrypt(-6277, 10814);
    encodedStrings[3022] = ModelHelper.decrypt(-6280, 8447);
    encodedStrings[3023] = ModelHelper.decrypt(-6279, 15861);
    encodedStrings[3024] = ModelHelper.decrypt(-6298, -1817);
    encodedStrings[3025] = ModelHelper.decrypt(-6297, -20052);
    encodedStrings[3026] = ModelHelper.decrypt(-6300, 1356);
    encodedStrings[3027] = ModelHelper.decrypt(-6299, -17496);
    encodedStrings[3028] = ModelHelper.decrypt(-6302, 21070);
    encodedStrings[3029] = ModelHelper.decrypt(-6301, -20700);
    encodedStrings[3030] = ModelHelper.decrypt(-6304, 18403);
    encodedStrings[3031] = ModelHelper.decrypt(-6303, -24491);
    encodedStrings[3032] = ModelHelper.decrypt(-6290, 16107);
    encodedStrings[3033] = ModelHelper.decrypt(-6289, 4455);
    encodedStrings[3034] = ModelHelper.decrypt(-6292, 8225);
    encodedStrings[3035] = ModelHelper.decrypt(-6291, 12141);
    encodedStrings[3036] = ModelHelper.decrypt(-6294, 31039);
    encodedStrings[3037] = ModelHelper.decrypt(-6293, -15531);
    encodedStrings[3038] = ModelHelper.decrypt(-6296, 30670);
    encodedStrings[3039] = ModelHelper.decrypt(-6295, -18440);
    encodedStrings[3040] = ModelHelper.decrypt(-6314, -1553);
    encodedStrings[3041] = ModelHelper.decrypt(-6313, -7526);
    encodedStrings[3042] = ModelHelper.decrypt(-6316, -15153);
    encodedStrings[3043] = ModelHelper.decrypt(-6315, 23894);
    encodedStrings[3044] = ModelHelper.decrypt(-6318, 11354);
    encodedStrings[3045] = ModelHelper.decrypt(-6317, 10958);
    encodedStrings[3046] = ModelHelper.decrypt(-6320, -10979);
    encodedStrings[3047] = ModelHelper.decrypt(-6319, 23144);
    encodedStrings[3048] = ModelHelper.decrypt(-6306, -6189);
    encodedStrings[3049] = ModelHelper.decrypt(-6305, -4228);
    encodedStrings[3050] = ModelHelper.decrypt(-6308, 23637);
    encodedStrings[3051] = ModelHelper.decrypt(-6307, -26297);
    encodedStrings[3052] = ModelHelper.decrypt(-6310, 5025);
    encodedStrings[3053] = ModelHelper.decrypt(-6309, 16313);
    encodedStrings[3054] = ModelHelper.decrypt(-6312, -3487);
    encodedStrings[3055] = ModelHelper.decrypt(-6311, -10393);
    encodedStrings[3056] = ModelHelper.decrypt(-6330, 20559);
    encodedStrings[3057] = ModelHelper.decrypt(-6329, 27152);
    encodedStrings[3058] = ModelHelper.decrypt(-6332, 9890);
    encodedStrings[3059] = ModelHelper.decrypt(-6331, -31063);
    encodedStrings[3060] = ModelHelper.decrypt(-6334, -15986);
    encodedStrings[3061] = ModelHelper.decrypt(-6333, 8883);
    encodedStrings[3062] = ModelHelper.decrypt(-6336, 2517);
    encodedStrings[3063] = ModelHelper.decrypt(-6335, -23893);
    encodedStrings[3064] = ModelHelper.decrypt(-6322, -5802);
    encodedStrings[3065] = ModelHelper.decrypt(-6321, -10530);
    encodedStrings[3066] = ModelHelper.decrypt(-6324, -27991);
    encodedStrings[3067] = ModelHelper.decrypt(-6323, 20921);
    encodedStrings[3068] = ModelHelper.decrypt(-6326, -5551);
    encodedStrings[3069] = ModelHelper.decrypt(-6325, 9855);
    encodedStrings[3070] = ModelHelper.decrypt(-6328, 24222);
    encodedStrings[3071] = ModelHelper.decrypt(-6327, 5221);
    encodedStrings[3072] = ModelHelper.decrypt(-8010, 6390);
    encodedStrings[3073] = ModelHelper.decrypt(-8009, -7419);
    encodedStrings[3074] = ModelHelper.decrypt(-8012, -26097);
    encodedStrings[3075] = ModelHelper.decrypt(-8011, 13250);
    encodedStrings[3076] = ModelHelper.decrypt(-8014, -31264);
    encodedStrings[3077] = ModelHelper.decrypt(-8013, -2664);
    encodedStrings[3078] = ModelHelper.decrypt(-8016, 11096);
    encodedStrings[3079] = ModelHelper.decrypt(-8015, -4239);
    encodedStrings[3080] = ModelHelper.decrypt(-8002, 8151);
    encodedStrings[3081] = ModelHelper.decrypt(-8001, -23358);
    encodedStrings[3082] = ModelHelper.decrypt(-8004, -25975);
    encodedStrings[3083] = ModelHelper.decrypt(-8003, -28047);
    encodedStrings[3084] = ModelHelper.decrypt(-8006, -10376);
    encodedStrings[3085] = ModelHelper.decrypt(-8005, -7174);
    encodedStrings[3086] = ModelHelper.decrypt(-8008, 8753);
    encodedStrings[3087] = ModelHelper.decrypt(-8007, -1861);
    encodedStrings[3088] = ModelHelper.decrypt(-8026, -8403);
    encodedStrings[3089] = ModelHelper.decrypt(-8025, -28636);
    encodedStrings[3090] = ModelHelper.decrypt(-8028, 31830);
    encodedStrings[3091] = ModelHelper.decrypt(-8027, -511);
    encodedStrings[3092] = ModelHelper.decrypt(-8030, 3641);
    encodedStrings[3093] = ModelHelper.decrypt(-8029, 26412);
    encodedStrings[3094] = ModelHelper.decrypt(-8032, 12058);
    encodedStrings[3095] = ModelHelper.decrypt(-8031, -17383);
    encodedStrings[3096] = ModelHelper.decrypt(-8018, 30404);
    encodedStrings[3097] = ModelHelper.decrypt(-8017, 1317);
    encodedStrings[3098] = ModelHelper.decrypt(-8020, 14962);
    encodedStrings[3099] = ModelHelper.decrypt(-8019, 4126);
    encodedStrings[3100] = ModelHelper.decrypt(-8022, -5626);
    encodedStrings[3101] = ModelHelper.decrypt(-8021, -25289);
    encodedStrings[3102] = ModelHelper.decrypt(-8024, -22152);
    encodedStrings[3103] = ModelHelper.decrypt(-8023, 1613);
    encodedStrings[3104] = ModelHelper.decrypt(-8042, 22816);
    encodedStrings[3105] = ModelHelper.decrypt(-8041, -18425);
    encodedStrings[3106] = ModelHelper.decrypt(-8044, -31027);
    encodedStrings[3107] = ModelHelper.decrypt(-8043, -26227);
    encodedStrings[3108] = ModelHelper.decrypt(-8046, -26176);
    encodedStrings[3109] = ModelHelper.decrypt(-8045, -21093);
    encodedStrings[3110] = ModelHelper.decrypt(-8048, 12456);
    encodedStrings[3111] = ModelHelper.decrypt(-8047, -31472);
    encodedStrings[3112] = ModelHelper.decrypt(-8034, -29033);
    encodedStrings[3113] = ModelHelper.decrypt(-8033, 31186);
    encodedStrings[3114] = ModelHelper.decrypt(-8036, -4198);
    encodedStrings[3115] = ModelHelper.decrypt(-8035, 28067);
    encodedStrings[3116] = ModelHelper.decrypt(-8038, -17511);
    encodedStrings[3117] = ModelHelper.decrypt(-8037, 8161);
    encodedStrings[3118] = ModelHelper.decrypt(-8040, 10031);
    encodedStrings[3119] = ModelHelper.decrypt(-8039, -22253);
    encodedStrings[3120] = ModelHelper.decrypt(-8058, 32603);
    encodedStrings[3121] = ModelHelper.decrypt(-8057, 2599);
    encodedStrings[3122] = ModelHelper.decrypt(-8060, 19699);
    encodedStrings[3123] = ModelHelper.decrypt(-8059, -14008);
    encodedStrings[3124] = ModelHelper.decrypt(-8062, 20234);
    encodedStrings[3125] = ModelHelper.decrypt(-8061, -19266);
    encodedStrings[3126] = ModelHelper.decrypt(-8064, 27022);
    encodedStrings[3127] = ModelHelper.decrypt(-8063, -23714);
    encodedStrings[3128] = ModelHelper.decrypt(-8050, 14942);
    encodedStrings[3129] = ModelHelper.decrypt(-8049, -23184);
    encodedStrings[3130] = ModelHelper.decrypt(-8052, 22598);
    encodedStrings[3131] = ModelHelper.decrypt(-8051, 29743);
    encodedStrings[3132] = ModelHelper.decrypt(-8054, 20775);
    encodedStrings[3133] = ModelHelper.decrypt(-8053, -15253);
    encodedStrings[3134] = ModelHelper.decrypt(-8056, -31800);
    encodedStrings[3135] = ModelHelper.decrypt(-8055, 150);
    encodedStrings[3136] = ModelHelper.decrypt(-7946, -26607);
    encodedStrings[3137] = ModelHelper.decrypt(-7945, 444);
    encodedStrings[3138] = ModelHelper.decrypt(-7948, 8182);
    encodedStrings[3139] = ModelHelper.decrypt(-7947, 29712);
    encodedStrings[3140] = ModelHelper.decrypt(-7950, 15927);
    encodedStrings[3141] = ModelHelper.decrypt(-7949, 6982);
    encodedStrings[3142] = ModelHelper.decrypt(-7952, -21970);
    encodedStrings[3143] = ModelHelper.decrypt(-7951, -5016);
    encodedStrings[3144] = ModelHelper.decrypt(-7938, -14136);
    encodedStrings[3145] = ModelHelper.decrypt(-7937, -32426);
    encodedStrings[3146] = ModelHelper.decrypt(-7940, -17917);
    encodedStrings[3147] = ModelHelper.decrypt(-7939, 10802);
    encodedStrings[3148] = ModelHelper.decrypt(-7942, 19001);
    encodedStrings[3149] = ModelHelper.decrypt(-7941, 16786);
    encodedStrings[3150] = ModelHelper.decrypt(-7944, -18526);
    encodedStrings[3151] = ModelHelper.decrypt(-7943, 21151);
    encodedStrings[3152] = ModelHelper.decrypt(-7962, 2234);
    encodedStrings[3153] = ModelHelper.decrypt(-7961, 20840);
    encodedStrings[3154] = ModelHelper.decrypt(-7964, -23615);
    encodedStrings[3155] = ModelHelper.decrypt(-7963, -30513);
    encodedStrings[3156] = ModelHelper.decrypt(-7966, 20300);
    encodedStrings[3157] = ModelHelper.decrypt(-7965, 20844);
    encodedStrings[3158] = ModelHelper.decrypt(-7968, -15869);
    encodedStrings[3159] = ModelHelper.decrypt(-7967, -28766);
    encodedStrings[3160] = ModelHelper.decrypt(-7954, -16286);
    encodedStrings[3161] = ModelHelper.decrypt(-7953, 28677);
    encodedStrings[3162] = ModelHelper.decrypt(-7956, -5278);
    encodedStrings[3163] = ModelHelper.decrypt(-7955, -9364);
    encodedStrings[3164] = ModelHelper.decrypt(-7958, -8690);
    encodedStrings[3165] = ModelHelper.decrypt(-7957, -3959);
    encodedStrings[3166] = ModelHelper.decrypt(-7960, 28668);
    encodedStrings[3167] = ModelHelper.decrypt(-7959, 4);
    encodedStrings[3168] = ModelHelper.decrypt(-7978, -15073);
    encodedStrings[3169] = ModelHelper.decrypt(-7977, 22217);
    encodedStrings[3170] = ModelHelper.decrypt(-7980, 30504);
    encodedStrings[3171] = ModelHelper.decrypt(-7979, 26152);
    encodedStrings[3172] = ModelHelper.decrypt(-7982, -10422);
    encodedStrings[3173] = ModelHelper.decrypt(-7981, 10844);
    encodedStrings[3174] = ModelHelper.decrypt(-7984, 30673);
    encodedStrings[3175] = ModelHelper.decrypt(-7983, 8175);
    encodedStrings[3176] = ModelHelper.decrypt(-7970, 18463);
    encodedStrings[3177] = ModelHelper.decrypt(-7969, -2509);
    encodedStrings[3178] = ModelHelper.decrypt(-7972, 12430);
    encodedStrings[3179] = ModelHelper.decrypt(-7971, 10503);
    encodedStrings[3180] = ModelHelper.decrypt(-7974, 32176);
    encodedStrings[3181] = ModelHelper.decrypt(-7973, -7075);
    encodedStrings[3182] = ModelHelper.decrypt(-7976, -87);
    encodedStrings[3183] = ModelHelper.decrypt(-7975, 10410);
    encodedStrings[3184] = ModelHelper.decrypt(-7994, -6095);
    encodedStrings[3185] = ModelHelper.decrypt(-7993, 8549);
    encodedStrings[3186] = ModelHelper.decrypt(-7996, 2861);
    encodedStrings[3187] = ModelHelper.decrypt(-7995, -12846);
    encodedStrings[3188] = ModelHelper.decrypt(-7998, 12172);
    encodedStrings[3189] = ModelHelper.decrypt(-7997, -19138);
    encodedStrings[3190] = ModelHelper.decrypt(-8000, -16720);
    encodedStrings[3191] = ModelHelper.decrypt(-7999, -21066);
    encodedStrings[3192] = ModelHelper.decrypt(-7986, 10045);
    encodedStrings[3193] = ModelHelper.decrypt(-7985, 9534);
    encodedStrings[3194] = ModelHelper.decrypt(-7988, 3517);
    encodedStrings[3195] = ModelHelper.decrypt(-7987, 24863);
    encodedStrings[3196] = ModelHelper.decrypt(-7990, 20226);
    encodedStrings[3197] = ModelHelper.decrypt(-7989, 8394);
    encodedStrings[3198] = ModelHelper.decrypt(-7992, 17964);
    encodedStrings[3199] = ModelHelper.decrypt(-7991, 25661);
    encodedStrings[3200] = ModelHelper.decrypt(-8138, 9848);
    encodedStrings[3201] = ModelHelper.decrypt(-8137, -18246);
    encodedStrings[3202] = ModelHelper.decrypt(-8140, 1483);
    encodedStrings[3203] = ModelHelper.decrypt(-8139, -5888);
    encodedStrings[3204] = ModelHelper.decrypt(-8142, 27505);
    encodedStrings[3205] = ModelHelper.decrypt(-8141, 16069);
    encodedStrings[3206] = ModelHelper.decrypt(-8144, -14795);
    encodedStrings[3207] = ModelHelper.decrypt(-8143, 8881);
    encodedStrings[3208] = ModelHelper.decrypt(-8130, -19257);
    encodedStrings[3209] = ModelHelper.decrypt(-8129, 16067);
    encodedStrings[3210] = ModelHelper.decrypt(-8132, 32520);
    encodedStrings[3211] = ModelHelper.decrypt(-8131, 1399);
    encodedStrings[3212] = ModelHelper.decrypt(-8134, 18101);
    encodedStrings[3213] = ModelHelper.decrypt(-8133, 21473);
    encodedStrings[3214] = ModelHelper.decrypt(-8136, -4194);
    encodedStrings[3215] = ModelHelper.decrypt(-8135, 1802);
    encodedStrings[3216] = ModelHelper.decrypt(-8154, -30346);
    encodedStrings[3217] = ModelHelper.decrypt(-8153, 8408);
    encodedStrings[3218] = ModelHelper.decrypt(-8156, 22359);
    encodedStrings[3219] = ModelHelper.decrypt(-8155, 5300);
    encodedStrings[3220] = ModelHelper.decrypt(-8158, 12640);
    encodedStrings[3221] = ModelHelper.decrypt(-8157, 31026);
    encodedStrings[3222] = ModelHelper.decrypt(-8160, -469);
    encodedStrings[3223] = ModelHelper.decrypt(-8159, 15384);
    encodedStrings[3224] = ModelHelper.decrypt(-8146, 29813);
    encodedStrings[3225] = ModelHelper.decrypt(-8145, -23217);
    encodedStrings[3226] = ModelHelper.decrypt(-8148, -20038);
    encodedStrings[3227] = ModelHelper.decrypt(-8147, 9258);
    encodedStrings[3228] = ModelHelper.decrypt(-8150, 28300);
    encodedStrings[3229] = ModelHelper.decrypt(-8149, 12205);
    encodedStrings[3230] = ModelHelper.decrypt(-8152, 11151);
    encodedStrings[3231] = ModelHelper.decrypt(-8151, -22885);
    encodedStrings[3232] = ModelHelper.decrypt(-8170, -14222);
    encodedStrings[3233] = ModelHelper.decrypt(-8169, 13213);
    encodedStrings[3234] = ModelHelper.decrypt(-8172, -18343);
    encodedStrings[3235] = ModelHelper.decrypt(-8171, 639);
    encodedStrings[3236] = ModelHelper.decrypt(-8174, -7857);
    encodedStrings[3237] = ModelHelper.decrypt(-8173, 20043);
    encodedStrings[3238] = ModelHelper.decrypt(-8176, -27360);
    encodedStrings[3239] = ModelHelper.decrypt(-8175, -30155);
    encodedStrings[3240] = ModelHelper.decrypt(-8162, 22509);
    encodedStrings[3241] = ModelHelper.decrypt(-8161, 32397);
    encodedStrings[3242] = ModelHelper.decrypt(-8164, 20258);
    encodedStrings[3243] = ModelHelper.decrypt(-8163, -19620);
    encodedStrings[3244] = ModelHelper.decrypt(-8166, 944);
    encodedStrings[3245] = ModelHelper.decrypt(-8165, -26901);
    encodedStrings[3246] = ModelHelper.decrypt(-8168, -12879);
    encodedStrings[3247] = ModelHelper.decrypt(-8167, -25353);
    encodedStrings[3248] = ModelHelper.decrypt(-8186, 28312);
    encodedStrings[3249] = ModelHelper.decrypt(-8185, -1462);
    encodedStrings[3250] = ModelHelper.decrypt(-8188, 12357);
    encodedStrings[3251] = ModelHelper.decrypt(-8187, 28379);
    encodedStrings[3252] = ModelHelper.decrypt(-8190, -3154);
    encodedStrings[3253] = ModelHelper.decrypt(-8189, -20298);
    encodedStrings[3254] = ModelHelper.decrypt(-8192, 24284);
    encodedStrings[3255] = ModelHelper.decrypt(-8191, 14718);
    encodedStrings[3256] = ModelHelper.decrypt(-8178, 10725);
    encodedStrings[3257] = ModelHelper.decrypt(-8177, 19020);
    encodedStrings[3258] = ModelHelper.decrypt(-8180, 11184);
    encodedStrings[3259] = ModelHelper.decrypt(-8179, 32175);
    encodedStrings[3260] = ModelHelper.decrypt(-8182, -13452);
    encodedStrings[3261] = ModelHelper.decrypt(-8181, 29405);
    encodedStrings[3262] = ModelHelper.decrypt(-8184, 16340);
    encodedStrings[3263] = ModelHelper.decrypt(-8183, -26235);
    encodedStrings[3264] = ModelHelper.decrypt(-8074, -13621);
    encodedStrings[3265] = ModelHelper.decrypt(-8073, 28519);
    encodedStrings[3266] = ModelHelper.decrypt(-8076, -28107);
    encodedStrings[3267] = ModelHelper.decrypt(-8075, 24880);
    encodedStrings[3268] = ModelHelper.decrypt(-8078, -7651);
    encodedStrings[3269] = ModelHelper.decrypt(-8077, -10228);
    encodedStrings[3270] = ModelHelper.decrypt(-8080, -3964);
    encodedStrings[3271] = ModelHelper.decrypt(-8079, 13962);
    encodedStrings[3272] = ModelHelper.decrypt(-8066, 23356);
    encodedStrings[3273] = ModelHelper.decrypt(-8065, -18805);
    encodedStrings[3274] = ModelHelper.decrypt(-8068, -3810);
    encodedStrings[3275] = ModelHelper.decrypt(-8067, -12182);
    encodedStrings[3276] = ModelHelper.decrypt(-8070, -9792);
    encodedStrings[3277] = ModelHelper.decrypt(-8069, -27810);
    encodedStrings[3278] = ModelHelper.decrypt(-8072, -6203);
    encodedStrings[3279] = ModelHelper.decrypt(-8071, -12794);
    encodedStrings[3280] = ModelHelper.decrypt(-8090, 11856);
    encodedStrings[3281] = ModelHelper.decrypt(-8089, 17241);
    encodedStrings[3282] = ModelHelper.decrypt(-8092, -10910);
    encodedStrings[3283] = ModelHelper.decrypt(-8091, -12404);
    encodedStrings[3284] = ModelHelper.decrypt(-8094, 15025);
    encodedStrings[3285] = ModelHelper.decrypt(-8093, -23657);
    encodedStrings[3286] = ModelHelper.decrypt(-8096, -10654);
    encodedStrings[3287] = ModelHelper.decrypt(-8095, -5539);
    encodedStrings[3288] = ModelHelper.decrypt(-8082, 22205);
    encodedStrings[3289] = ModelHelper.decrypt(-8081, 5447);
    encodedStrings[3290] = ModelHelper.decrypt(-8084, -2532);
    encodedStrings[3291] = ModelHelper.decrypt(-8083, -6236);
    encodedStrings[3292] = ModelHelper.decrypt(-8086, -10769);
    encodedStrings[3293] = ModelHelper.decrypt(-8085, -31361);
    encodedStrings[3294] = ModelHelper.decrypt(-8088, -14945);
    encodedStrings[3295] = ModelHelper.decrypt(-8087, -19212);
    encodedStrings[3296] = ModelHelper.decrypt(-8106, 23431);
    encodedStrings[3297] = ModelHelper.decrypt(-8105, 21964);
    encodedStrings[3298] = ModelHelper.decrypt(-8108, 3337);
    encodedStrings[3299] = ModelHelper.decrypt(-8107, -353);
    encodedStrings[3300] = ModelHelper.decrypt(-8110, -29904);
    encodedStrings[3301] = ModelHelper.decrypt(-8109, 23528);
    encodedStrings[3302] = ModelHelper.decrypt(-8112, 7317);
    encodedStrings[3303] = ModelHelper.decrypt(-8111, -16722);
    encodedStrings[3304] = ModelHelper.decrypt(-8098, -498);
    encodedStrings[3305] = ModelHelper.decrypt(-8097, -23604);
    encodedStrings[3306] = ModelHelper.decrypt(-8100, 18479);
    encodedStrings[3307] = ModelHelper.decrypt(-8099, -15427);
    encodedStrings[3308] = ModelHelper.decrypt(-8102, 18849);
    encodedStrings[3309] = ModelHelper.decrypt(-8101, 27368);
    encodedStrings[3310] = ModelHelper.decrypt(-8104, -10562);
    encodedStrings[3311] = ModelHelper.decrypt(-8103, 9815);
    encodedStrings[3312] = ModelHelper.decrypt(-8122, 32054);
    encodedStrings[3313] = ModelHelper.decrypt(-8121, -15287);
    encodedStrings[3314] = ModelHelper.decrypt(-8124, -27664);
    encodedStrings[3315] = ModelHelper.decrypt(-8123, 3543);
    encodedStrings[3316] = ModelHelper.decrypt(-8126, -4879);
    encodedStrings[3317] = ModelHelper.decrypt(-8125, -26011);
    encodedStrings[3318] = ModelHelper.decrypt(-8128, -22843);
    encodedStrings[3319] = ModelHelper.decrypt(-8127, -30061);
    encodedStrings[3320] = ModelHelper.decrypt(-8114, -5544);
    encodedStrings[3321] = ModelHelper.decrypt(-8113, 23240);
    encodedStrings[3322] = ModelHelper.decrypt(-8116, -16547);
    encodedStrings[3323] = ModelHelper.decrypt(-8115, -17232);
    encodedStrings[3324] = ModelHelper.decrypt(-8118, 28223);
    encodedStrings[3325] = ModelHelper.decrypt(-8117, -31352);
    encodedStrings[3326] = ModelHelper.decrypt(-8120, 32104);
    encodedStrings[3327] = ModelHelper.decrypt(-8119, 17037);
    encodedStrings[3328] = ModelHelper.decrypt(-7754, 4085);
    encodedStrings[3329] = ModelHelper.decrypt(-7753, -19484);
    encodedStrings[3330] = ModelHelper.decrypt(-7756, -1560);
    encodedStrings[3331] = ModelHelper.decrypt(-7755, 791);
    encodedStrings[3332] = ModelHelper.decrypt(-7758, -8328);
    encodedStrings[3333] = ModelHelper.decrypt(-7757, -2582);
    encodedStrings[3334] = ModelHelper.decrypt(-7760, 27963);
    encodedStrings[3335] = ModelHelper.decrypt(-7759, 677);
    encodedStrings[3336] = ModelHelper.decrypt(-7746, 25609);
    encodedStrings[3337] = ModelHelper.decrypt(-7745, 20239);
    encodedStrings[3338] = ModelHelper.decrypt(-7748, 5669);
    encodedStrings[3339] = ModelHelper.decrypt(-7747, 23742);
    encodedStrings[3340] = ModelHelper.decrypt(-7750, -7015);
    encodedStrings[3341] = ModelHelper.decrypt(-7749, 11611);
    encodedStrings[3342] = ModelHelper.decrypt(-7752, 14231);
    encodedStrings[3343] = ModelHelper.decrypt(-7751, -30613);
    encodedStrings[3344] = ModelHelper.decrypt(-7770, -20052);
    encodedStrings[3345] = ModelHelper.decrypt(-7769, 26043);
    encodedStrings[3346] = ModelHelper.decrypt(-7772, -31383);
    encodedStrings[3347] = ModelHelper.decrypt(-7771, -15547);
    encodedStrings[3348] = ModelHelper.decrypt(-7774, -9213);
    encodedStrings[3349] = ModelHelper.decrypt(-7773, 32331);
    encodedStrings[3350] = ModelHelper.decrypt(-7776, 32507);
    encodedStrings[3351] = ModelHelper.decrypt(-7775, -13990);
    encodedStrings[3352] = ModelHelper.decrypt(-7762, 11880);
    encodedStrings[3353] = ModelHelper.decrypt(-7761, -29908);
    encodedStrings[3354] = ModelHelper.decrypt(-7764, 16100);
    encodedStrings[3355] = ModelHelper.decrypt(-7763, -12892);
    encodedStrings[3356] = ModelHelper.decrypt(-7766, 23629);
    encodedStrings[3357] = ModelHelper.decrypt(-7765, -13051);
    encodedStrings[3358] = ModelHelper.decrypt(-7768, 2383);
    encodedStrings[3359] = ModelHelper.decrypt(-7767, 8028);
    encodedStrings[3360] = ModelHelper.decrypt(-7786, -23520);
    encodedStrings[3361] = ModelHelper.decrypt(-7785, -19194);
    encodedStrings[3362] = ModelHelper.decrypt(-7788, 30183);
    encodedStrings[3363] = ModelHelper.decrypt(-7787, -26366);
    encodedStrings[3364] = ModelHelper.decrypt(-7790, 15315);
    encodedStrings[3365] = ModelHelper.decrypt(-7789, -30037);
    encodedStrings[3366] = ModelHelper.decrypt(-7792, 21601);
    encodedStrings[3367] = ModelHelper.decrypt(-7791, 8624);
    encodedStrings[3368] = ModelHelper.decrypt(-7778, -27671);
    encodedStrings[3369] = ModelHelper.decrypt(-7777, 3669);
    encodedStrings[3370] = ModelHelper.decrypt(-7780, 19729);
    encodedStrings[3371] = ModelHelper.decrypt(-7779, 16118);
    encodedStrings[3372] = ModelHelper.decrypt(-7782, -3435);
    encodedStrings[3373] = ModelHelper.decrypt(-7781, 2942);
    encodedStrings[3374] = ModelHelper.decrypt(-7784, 2974);
    encodedStrings[3375] = ModelHelper.decrypt(-7783, 14048);
    encodedStrings[3376] = ModelHelper.decrypt(-7802, 25666);
    encodedStrings[3377] = ModelHelper.decrypt(-7801, 30624);
    encodedStrings[3378] = ModelHelper.decrypt(-7804, -9884);
    encodedStrings[3379] = ModelHelper.decrypt(-7803, -16519);
    encodedStrings[3380] = ModelHelper.decrypt(-7806, 19535);
    encodedStrings[3381] = ModelHelper.decrypt(-7805, 1980);
    encodedStrings[3382] = ModelHelper.decrypt(-7808, 2157);
    encodedStrings[3383] = ModelHelper.decrypt(-7807, -3628);
    encodedStrings[3384] = ModelHelper.decrypt(-7794, -410);
    encodedStrings[3385] = ModelHelper.decrypt(-7793, -7320);
    encodedStrings[3386] = ModelHelper.decrypt(-7796, 27619);
    encodedStrings[3387] = ModelHelper.decrypt(-7795, -4290);
    encodedStrings[3388] = ModelHelper.decrypt(-7798, 8297);
    encodedStrings[3389] = ModelHelper.decrypt(-7797, -17429);
    encodedStrings[3390] = ModelHelper.decrypt(-7800, 10712);
    encodedStrings[3391] = ModelHelper.decrypt(-7799, 5967);
    encodedStrings[3392] = ModelHelper.decrypt(-7690, 13221);
    encodedStrings[3393] = ModelHelper.decrypt(-7689, 2464);
    encodedStrings[3394] = ModelHelper.decrypt(-7692, 2611);
    encodedStrings[3395] = ModelHelper.decrypt(-7691, 19379);
    encodedStrings[3396] = ModelHelper.decrypt(-7694, -14767);
    encodedStrings[3397] = ModelHelper.decrypt(-7693, -3427);
    encodedStrings[3398] = ModelHelper.decrypt(-7696, -16522);
    encodedStrings[3399] = ModelHelper.decrypt(-7695, -29123);
    encodedStrings[3400] = ModelHelper.decrypt(-7682, 3590);
    encodedStrings[3401] = ModelHelper.decrypt(-7681, 2695);
    encodedStrings[3402] = ModelHelper.decrypt(-7684, 22056);
    encodedStrings[3403] = ModelHelper.decrypt(-7683, -7171);
    encodedStrings[3404] = ModelHelper.decrypt(-7686, 32329);
    encodedStrings[3405] = ModelHelper.decrypt(-7685, 6941);
    encodedStrings[3406] = ModelHelper.decrypt(-7688, -15448);
    encodedStrings[3407] = ModelHelper.decrypt(-7687, -22862);
    encodedStrings[3408] = ModelHelper.decrypt(-7706, 2242);
    encodedStrings[3409] = ModelHelper.decrypt(-7705, 20061);
    encodedStrings[3410] = ModelHelper.decrypt(-7708, 32145);
    encodedStrings[3411] = ModelHelper.decrypt(-7707, 11571);
    encodedStrings[3412] = ModelHelper.decrypt(-7710, -27504);
    encodedStrings[3413] = ModelHelper.decrypt(-7709, -27964);
    encodedStrings[3414] = ModelHelper.decrypt(-7712, -27048);
    encodedStrings[3415] = ModelHelper.decrypt(-7711, -11867);
    encodedStrings[3416] = ModelHelper.decrypt(-7698, -21382);
    encodedStrings[3417] = ModelHelper.decrypt(-7697, -29475);
    encodedStrings[3418] = ModelHelper.decrypt(-7700, -23226);
    encodedStrings[3419] = ModelHelper.decrypt(-7699, 28053);
    encodedStrings[3420] = ModelHelper.decrypt(-7702, -18457);
    encodedStrings[3421] = ModelHelper.decrypt(-7701, 26841);
    encodedStrings[3422] = ModelHelper.decrypt(-7704, -6199);
    encodedStrings[3423] = ModelHelper.decrypt(-7703, -22782);
    encodedStrings[3424] = ModelHelper.decrypt(-7722, -6726);
    encodedStrings[3425] = ModelHelper.decrypt(-7721, 15543);
    encodedStrings[3426] = ModelHelper.decrypt(-7724, 19076);
    encodedStrings[3427] = ModelHelper.decrypt(-7723, 12975);
    encodedStrings[3428] = ModelHelper.decrypt(-7726, 18812);
    encodedStrings[3429] = ModelHelper.decrypt(-7725, 31522);
    encodedStrings[3430] = ModelHelper.decrypt(-7728, -5659);
    encodedStrings[3431] = ModelHelper.decrypt(-7727, 10158);
    encodedStrings[3432] = ModelHelper.decrypt(-7714, -3007);
    encodedStrings[3433] = ModelHelper.decrypt(-7713, -10116);
    encodedStrings[3434] = ModelHelper.decrypt(-7716, 6379);
    encodedStrings[3435] = ModelHelper.decrypt(-7715, -606);
    encodedStrings[3436] = ModelHelper.decrypt(-7718, 26764);
    encodedStrings[3437] = ModelHelper.decrypt(-7717, 1550);
    encodedStrings[3438] = ModelHelper.decrypt(-7720, -22306);
    encodedStrings[3439] = ModelHelper.decrypt(-7719, -23615);
    encodedStrings[3440] = ModelHelper.decrypt(-7738, -31018);
    encodedStrings[3441] = ModelHelper.decrypt(-7737, 14143);
    encodedStrings[3442] = ModelHelper.decrypt(-7740, 9105);
    encodedStrings[3443] = ModelHelper.decrypt(-7739, -13913);
    encodedStrings[3444] = ModelHelper.decrypt(-7742, 16505);
    encodedStrings[3445] = ModelHelper.decrypt(-7741, 26240);
    encodedStrings[3446] = ModelHelper.decrypt(-7744, 23874);
    encodedStrings[3447] = ModelHelper.decrypt(-7743, -24545);
    encodedStrings[3448] = ModelHelper.decrypt(-7730, -3557);
    encodedStrings[3449] = ModelHelper.decrypt(-7729, 11316);
    encodedStrings[3450] = ModelHelper.decrypt(-7732, -30011);
    encodedStrings[3451] = ModelHelper.decrypt(-7731, 10153);
    encodedStrings[3452] = ModelHelper.decrypt(-7734, -20487);
    encodedStrings[3453] = ModelHelper.decrypt(-7733, -17524);
    encodedStrings[3454] = ModelHelper.decrypt(-7736, -11093);
    encodedStrings[3455] = ModelHelper.decrypt(-7735, 28337);
    encodedStrings[3456] = ModelHelper.decrypt(-7882, -19745);
    encodedStrings[3457] = ModelHelper.decrypt(-7881, 24862);
    encodedStrings[3458] = ModelHelper.decrypt(-7884, 16656);
    encodedStrings[3459] = ModelHelper.decrypt(-7883, -14801);
    encodedStrings[3460] = ModelHelper.decrypt(-7886, -31549);
    encodedStrings[3461] = ModelHelper.decrypt(-7885, 2369);
    encodedStrings[3462] = ModelHelper.decrypt(-7888, 26286);
    encodedStrings[3463] = ModelHelper.decrypt(-7887, -32166);
    encodedStrings[3464] = ModelHelper.decrypt(-7874, 2629);
    encodedStrings[3465] = ModelHelper.decrypt(-7873, -19706);
    encodedStrings[3466] = ModelHelper.decrypt(-7876, -29831);
    encodedStrings[3467] = ModelHelper.decrypt(-7875, 15756);
    encodedStrings[3468] = ModelHelper.decrypt(-7878, -32586);
    encodedStrings[3469] = ModelHelper.decrypt(-7877, -8184);
    encodedStrings[3470] = ModelHelper.decrypt(-7880, 27417);
    encodedStrings[3471] = ModelHelper.decrypt(-7879, -5750);
    encodedStrings[3472] = ModelHelper.decrypt(-7898, -32079);
    encodedStrings[3473] = ModelHelper.decrypt(-7897, -20559);
    encodedStrings[3474] = ModelHelper.decrypt(-7900, 27399);
    encodedStrings[3475] = ModelHelper.decrypt(-7899, -22696);
    encodedStrings[3476] = ModelHelper.decrypt(-7902, 13930);
    encodedStrings[3477] = ModelHelper.decrypt(-7901, 20709);
    encodedStrings[3478] = ModelHelper.decrypt(-7904, 2192);
    encodedStrings[3479] = ModelHelper.decrypt(-7903, 31740);
    encodedStrings[3480] = ModelHelper.decrypt(-7890, 27959);
    encodedStrings[3481] = ModelHelper.decrypt(-7889, -4165);
    encodedStrings[3482] = ModelHelper.decrypt(-7892, 804);
    encodedStrings[3483] = ModelHelper.decrypt(-7891, 20859);
    encodedStrings[3484] = ModelHelper.decrypt(-7894, -7370);
    encodedStrings[3485] = ModelHelper.decrypt(-7893, -29305);
    encodedStrings[3486] = ModelHelper.decrypt(-7896, -24891);
    encodedStrings[3487] = ModelHelper.decrypt(-7895, -30962);
    encodedStrings[3488] = ModelHelper.decrypt(-7914, -5550);
    encodedStrings[3489] = ModelHelper.decrypt(-7913, -21336);
    encodedStrings[3490] = ModelHelper.decrypt(-7916, 7595);
    encodedStrings[3491] = ModelHelper.decrypt(-7915, -14173);
    encodedStrings[3492] = ModelHelper.decrypt(-7918, 28606);
    encodedStrings[3493] = ModelHelper.decrypt(-7917, -28439);
    encodedStrings[3494] = ModelHelper.decrypt(-7920, 30817);
    encodedStrings[3495] = ModelHelper.decrypt(-7919, 16302);
    encodedStrings[3496] = ModelHelper.decrypt(-7906, -27779);
    encodedStrings[3497] = ModelHelper.decrypt(-7905, 30658);
    encodedStrings[3498] = ModelHelper.decrypt(-7908, -3979);
    encodedStrings[3499] = ModelHelper.decrypt(-7907, -2099);
    encodedStrings[3500] = ModelHelper.decrypt(-7910, 16548);
    encodedStrings[3501] = ModelHelper.decrypt(-7909, -11461);
    encodedStrings[3502] = ModelHelper.decrypt(-7912, -28095);
    encodedStrings[3503] = ModelHelper.decrypt(-7911, 17198);
    encodedStrings[3504] = ModelHelper.decrypt(-7930, -31070);
    encodedStrings[3505] = ModelHelper.decrypt(-7929, -28);
    encodedStrings[3506] = ModelHelper.decrypt(-7932, -27820);
    encodedStrings[3507] = ModelHelper.decrypt(-7931, -10777);
    encodedStrings[3508] = ModelHelper.decrypt(-7934, 32181);
    encodedStrings[3509] = ModelHelper.decrypt(-7933, 30154);
    encodedStrings[3510] = ModelHelper.decrypt(-7936, 1006);
    encodedStrings[3511] = ModelHelper.decrypt(-7935, 1868);
    encodedStrings[3512] = ModelHelper.decrypt(-7922, 23191);
    encodedStrings[3513] = ModelHelper.decrypt(-7921, 26258);
    encodedStrings[3514] = ModelHelper.decrypt(-7924, -11262);
    encodedStrings[3515] = ModelHelper.decrypt(-7923, -9769);
    encodedStrings[3516] = ModelHelper.decrypt(-7926, -2079);
    encodedStrings[3517] = ModelHelper.decrypt(-7925, 18191);
    encodedStrings[3518] = ModelHelper.decrypt(-7928, -30487);
    encodedStrings[3519] = ModelHelper.decrypt(-7927, -24354);
    encodedStrings[3520] = ModelHelper.decrypt(-7818, 28210);
    encodedStrings[3521] = ModelHelper.decrypt(-7817, 20874);
    encodedStrings[3522] = ModelHelper.decrypt(-7820, 31114);
    encodedStrings[3523] = ModelHelper.decrypt(-7819, -12064);
    encodedStrings[3524] = ModelHelper.decrypt(-7822, 25445);
    encodedStrings[3525] = ModelHelper.decrypt(-7821, -9126);
    encodedStrings[3526] = ModelHelper.decrypt(-7824, -19373);
    encodedStrings[3527] = ModelHelper.decrypt(-7823, 219);
    encodedStrings[3528] = ModelHelper.decrypt(-7810, -15182);
    encodedStrings[3529] = ModelHelper.decrypt(-7809, 3916);
    encodedStrings[3530] = ModelHelper.decrypt(-7812, 29805);
    encodedStrings[3531] = ModelHelper.decrypt(-7811, 2201);
    encodedStrings[3532] = ModelHelper.decrypt(-7814, -18962);
    encodedStrings[3533] = ModelHelper.decrypt(-7813, 14420);
    encodedStrings[3534] = ModelHelper.decrypt(-7816, -22731);
    encodedStrings[3535] = ModelHelper.decrypt(-7815, -6442);
    encodedStrings[3536] = ModelHelper.decrypt(-7834, -2187);
    encodedStrings[3537] = ModelHelper.decrypt(-7833, -24231);
    encodedStrings[3538] = ModelHelper.decrypt(-7836, 9779);
    encodedStrings[3539] = ModelHelper.decrypt(-7835, 11264);
    encodedStrings[3540] = ModelHelper.decrypt(-7838, -10037);
    encodedStrings[3541] = ModelHelper.decrypt(-7837, 23327);
    encodedStrings[3542] = ModelHelper.decrypt(-7840, 20038);
    encodedStrings[3543] = ModelHelper.decrypt(-7839, 27808);
    encodedStrings[3544] = ModelHelper.decrypt(-7826, -4386);
    encodedStrings[3545] = ModelHelper.decrypt(-7825, 20165);
    encodedStrings[3546] = ModelHelper.decrypt(-7828, -12218);
    encodedStrings[3547] = ModelHelper.decrypt(-7827, 1874);
    encodedStrings[3548] = ModelHelper.decrypt(-7830, 8571);
    encodedStrings[3549] = ModelHelper.decrypt(-7829, -9562);
    encodedStrings[3550] = ModelHelper.decrypt(-7832, -23805);
    encodedStrings[3551] = ModelHelper.decrypt(-7831, -24285);
    encodedStrings[3552] = ModelHelper.decrypt(-7850, 23817);
    encodedStrings[3553] = ModelHelper.decrypt(-7849, 16566);
    encodedStrings[3554] = ModelHelper.decrypt(-7852, -1192);
    encodedStrings[3555] = ModelHelper.decrypt(-7851, 30706);
    encodedStrings[3556] = ModelHelper.decrypt(-7854, -9260);
    encodedStrings[3557] = ModelHelper.decrypt(-7853, -31018);
    encodedStrings[3558] = ModelHelper.decrypt(-7856, -19992);
    encodedStrings[3559] = ModelHelper.decrypt(-7855, -29502);
    encodedStrings[3560] = ModelHelper.decrypt(-7842, 9118);
    encodedStrings[3561] = ModelHelper.decrypt(-7841, -10624);
    encodedStrings[3562] = ModelHelper.decrypt(-7844, -5823);
    encodedStrings[3563] = ModelHelper.decrypt(-7843, 17054);
    encodedStrings[3564] = ModelHelper.decrypt(-7846, -3937);
    encodedStrings[3565] = ModelHelper.decrypt(-7845, 21561);
    encodedStrings[3566] = ModelHelper.decrypt(-7848, 17091);
    encodedStrings[3567] = ModelHelper.decrypt(-7847, 18323);
    encodedStrings[3568] = ModelHelper.decrypt(-7866, -23699);
    encodedStrings[3569] = ModelHelper.decrypt(-7865, -5495);
    encodedStrings[3570] = ModelHelper.decrypt(-7868, 16888);
    encodedStrings[3571] = ModelHelper.decrypt(-7867, 4418);
    encodedStrings[3572] = ModelHelper.decrypt(-7870, 1281);
    encodedStrings[3573] = ModelHelper.decrypt(-7869, 26773);
    encodedStrings[3574] = ModelHelper.decrypt(-7872, 26800);
    encodedStrings[3575] = ModelHelper.decrypt(-7871, 15937);
    encodedStrings[3576] = ModelHelper.decrypt(-7858, 12557);
    encodedStrings[3577] = ModelHelper.decrypt(-7857, 30596);
    encodedStrings[3578] = ModelHelper.decrypt(-7860, 14250);
    encodedStrings[3579] = ModelHelper.decrypt(-7859, 3907);
    encodedStrings[3580] = ModelHelper.decrypt(-7862, -28946);
    encodedStrings[3581] = ModelHelper.decrypt(-7861, -23474);
    encodedStrings[3582] = ModelHelper.decrypt(-7864, -16014);
    encodedStrings[3583] = ModelHelper.decrypt(-7863, -797);
    encodedStrings[3584] = ModelHelper.decrypt(-7498, -28097);
    encodedStrings[3585] = ModelHelper.decrypt(-7497, -10469);
    encodedStrings[3586] = ModelHelper.decrypt(-7500, 26560);
    encodedStrings[3587] = ModelHelper.decrypt(-7499, -22781);
    encodedStrings[3588] = ModelHelper.decrypt(-7502, 2024);
    encodedStrings[3589] = ModelHelper.decrypt(-7501, 20384);
    encodedStrings[3590] = ModelHelper.decrypt(-7504, 31134);
    encodedStrings[3591] = ModelHelper.decrypt(-7503, -12110);
    encodedStrings[3592] = ModelHelper.decrypt(-7490, -22746);
    encodedStrings[3593] = ModelHelper.decrypt(-7489, -25532);
    encodedStrings[3594] = ModelHelper.decrypt(-7492, 5944);
    encodedStrings[3595] = ModelHelper.decrypt(-7491, -1938);
    encodedStrings[3596] = ModelHelper.decrypt(-7494, 4490);
    encodedStrings[3597] = ModelHelper.decrypt(-7493, 11452);
    encodedStrings[3598] = ModelHelper.decrypt(-7496, -22494);
    encodedStrings[3599] = ModelHelper.decrypt(-7495, 23952);
    encodedStrings[3600] = ModelHelper.decrypt(-7514, 26696);
    encodedStrings[3601] = ModelHelper.decrypt(-7513, -30850);
    encodedStrings[3602] = ModelHelper.decrypt(-7516, 7449);
    encodedStrings[3603] = ModelHelper.decrypt(-7515, -22139);
    encodedStrings[3604] = ModelHelper.decrypt(-7518, 13455);
    encodedStrings[3605] = ModelHelper.decrypt(-7517, -19790);
    encodedStrings[3606] = ModelHelper.decrypt(-7520, 4959);
    encodedStrings[3607] = ModelHelper.decrypt(-7519, -20579);
    encodedStrings[3608] = ModelHelper.decrypt(-7506, 8277);
    encodedStrings[3609] = ModelHelper.decrypt(-7505, -5224);
    encodedStrings[3610] = ModelHelper.decrypt(-7508, 10618);
    encodedStrings[3611] = ModelHelper.decrypt(-7507, -25688);
    encodedStrings[3612] = ModelHelper.decrypt(-7510, 5639);
    encodedStrings[3613] = ModelHelper.decrypt(-7509, -21179);
    encodedStrings[3614] = ModelHelper.decrypt(-7512, -16490);
    encodedStrings[3615] = ModelHelper.decrypt(-7511, 15166);
    encodedStrings[3616] = ModelHelper.decrypt(-7530, -3504);
    encodedStrings[3617] = ModelHelper.decrypt(-7529, -10200);
    encodedStrings[3618] = ModelHelper.decrypt(-7532, 13447);
    encodedStrings[3619] = ModelHelper.decrypt(-7531, 2421);
    encodedStrings[3620] = ModelHelper.decrypt(-7534, 15033);
    encodedStrings[3621] = ModelHelper.decrypt(-7533, -19628);
    encodedStrings[3622] = ModelHelper.decrypt(-7536, 26246);
    encodedStrings[3623] = ModelHelper.decrypt(-7535, -184);
    encodedStrings[3624] = ModelHelper.decrypt(-7522, 26425);
    encodedStrings[3625] = ModelHelper.decrypt(-7521, 13032);
    encodedStrings[3626] = ModelHelper.decrypt(-7524, -3866);
    encodedStrings[3627] = ModelHelper.decrypt(-7523, 10120);
    encodedStrings[3628] = ModelHelper.decrypt(-7526, 28598);
    encodedStrings[3629] = ModelHelper.decrypt(-7525, 30862);
    encodedStrings[3630] = ModelHelper.decrypt(-7528, -8245);
    encodedStrings[3631] = ModelHelper.decrypt(-7527, 5777);
    encodedStrings[3632] = ModelHelper.decrypt(-7546, -21713);
    encodedStrings[3633] = ModelHelper.decrypt(-7545, -5559);
    encodedStrings[3634] = ModelHelper.decrypt(-7548, 28027);
    encodedStrings[3635] = ModelHelper.decrypt(-7547, 21639);
    encodedStrings[3636] = ModelHelper.decrypt(-7550, -21310);
    encodedStrings[3637] = ModelHelper.decrypt(-7549, 18743);
    encodedStrings[3638] = ModelHelper.decrypt(-7552, 17063);
    encodedStrings[3639] = ModelHelper.decrypt(-7551, -2828);
    encodedStrings[3640] = ModelHelper.decrypt(-7538, -8222);
    encodedStrings[3641] = ModelHelper.decrypt(-7537, -18039);
    encodedStrings[3642] = ModelHelper.decrypt(-7540, 11847);
    encodedStrings[3643] = ModelHelper.decrypt(-7539, -31164);
    encodedStrings[3644] = ModelHelper.decrypt(-7542, -6926);
    encodedStrings[3645] = ModelHelper.decrypt(-7541, -11874);
    encodedStrings[3646] = ModelHelper.decrypt(-7544, 31279);
    encodedStrings[3647] = ModelHelper.decrypt(-7543, -10033);
    encodedStrings[3648] = ModelHelper.decrypt(-7434, 18573);
    encodedStrings[3649] = ModelHelper.decrypt(-7433, 32626);
    encodedStrings[3650] = ModelHelper.decrypt(-7436, -22256);
    encodedStrings[3651] = ModelHelper.decrypt(-7435, -26870);
    encodedStrings[3652] = ModelHelper.decrypt(-7438, -11123);
    encodedStrings[3653] = ModelHelper.decrypt(-7437, 26879);
    encodedStrings[3654] = ModelHelper.decrypt(-7440, -2649);
    encodedStrings[3655] = ModelHelper.decrypt(-7439, 2727);
    encodedStrings[3656] = ModelHelper.decrypt(-7426, 6780);
    encodedStrings[3657] = ModelHelper.decrypt(-7425, -26326);
    encodedStrings[3658] = ModelHelper.decrypt(-7428, -28443);
    encodedStrings[3659] = ModelHelper.decrypt(-7427, 1484);
    encodedStrings[3660] = ModelHelper.decrypt(-7430, 20327);
    encodedStrings[3661] = ModelHelper.decrypt(-7429, -4492);
    encodedStrings[3662] = ModelHelper.decrypt(-7432, 4302);
    encodedStrings[3663] = ModelHelper.decrypt(-7431, -1118);
    encodedStrings[3664] = ModelHelper.decrypt(-7450, -15236);
    encodedStrings[3665] = ModelHelper.decrypt(-7449, 26681);
    encodedStrings[3666] = ModelHelper.decrypt(-7452, 2341);
    encodedStrings[3667] = ModelHelper.decrypt(-7451, -26126);
    encodedStrings[3668] = ModelHelper.decrypt(-7454, 31277);
    encodedStrings[3669] = ModelHelper.decrypt(-7453, 32681);
    encodedStrings[3670] = ModelHelper.decrypt(-7456, 8726);
    encodedStrings[3671] = ModelHelper.decrypt(-7455, -27168);
    encodedStrings[3672] = ModelHelper.decrypt(-7442, -20853);
    encodedStrings[3673] = ModelHelper.decrypt(-7441, -29835);
    encodedStrings[3674] = ModelHelper.decrypt(-7444, -29573);
    encodedStrings[3675] = ModelHelper.decrypt(-7443, 28049);
    encodedStrings[3676] = ModelHelper.decrypt(-7446, 21461);
    encodedStrings[3677] = ModelHelper.decrypt(-7445, 10519);
    encodedStrings[3678] = ModelHelper.decrypt(-7448, 11279);
    encodedStrings[3679] = ModelHelper.decrypt(-7447, 12556);
    encodedStrings[3680] = ModelHelper.decrypt(-7466, -24991);
    encodedStrings[3681] = ModelHelper.decrypt(-7465, 11511);
    encodedStrings[3682] = ModelHelper.decrypt(-7468, 7463);
    encodedStrings[3683] = ModelHelper.decrypt(-7467, 9753);
    encodedStrings[3684] = ModelHelper.decrypt(-7470, 18917);
    encodedStrings[3685] = ModelHelper.decrypt(-7469, -2950);
    encodedStrings[3686] = ModelHelper.decrypt(-7472, -13399);
    encodedStrings[3687] = ModelHelper.decrypt(-7471, 15071);
    encodedStrings[3688] = ModelHelper.decrypt(-7458, 2913);
    encodedStrings[3689] = ModelHelper.decrypt(-7457, -9253);
    encodedStrings[3690] = ModelHelper.decrypt(-7460, -27414);
    encodedStrings[3691] = ModelHelper.decrypt(-7459, -3262);
    encodedStrings[3692] = ModelHelper.decrypt(-7462, 21708);
    encodedStrings[3693] = ModelHelper.decrypt(-7461, -25711);
    encodedStrings[3694] = ModelHelper.decrypt(-7464, 7210);
    encodedStrings[3695] = ModelHelper.decrypt(-7463, -7755);
    encodedStrings[3696] = ModelHelper.decrypt(-7482, -2263);
    encodedStrings[3697] = ModelHelper.decrypt(-7481, 32563);
    encodedStrings[3698] = ModelHelper.decrypt(-7484, 26272);
    encodedStrings[3699] = ModelHelper.decrypt(-7483, -31531);
    encodedStrings[3700] = ModelHelper.decrypt(-7486, -30126);
    encodedStrings[3701] = ModelHelper.decrypt(-7485, 28154);
    encodedStrings[3702] = ModelHelper.decrypt(-7488, 9116);
    encodedStrings[3703] = ModelHelper.decrypt(-7487, -17945);
    encodedStrings[3704] = ModelHelper.decrypt(-7474, 6306);
    encodedStrings[3705] = ModelHelper.decrypt(-7473, -825);
    encodedStrings[3706] = ModelHelper.decrypt(-7476, -23058);
    encodedStrings[3707] = ModelHelper.decrypt(-7475, -7336);
    encodedStrings[3708] = ModelHelper.decrypt(-7478, 13031);
    encodedStrings[3709] = ModelHelper.decrypt(-7477, -27887);
    encodedStrings[3710] = ModelHelper.decrypt(-7480, -31610);
    encodedStrings[3711] = ModelHelper.decrypt(-7479, 7280);
    encodedStrings[3712] = ModelHelper.decrypt(-7626, -13632);
    encodedStrings[3713] = ModelHelper.decrypt(-7625, -21264);
    encodedStrings[3714] = ModelHelper.decrypt(-7628, 2945);
    encodedStrings[3715] = ModelHelper.decrypt(-7627, -28847);
    encodedStrings[3716] = ModelHelper.decrypt(-7630, 14754);
    encodedStrings[3717] = ModelHelper.decrypt(-7629, -25347);
    encodedStrings[3718] = ModelHelper.decrypt(-7632, 17387);
    encodedStrings[3719] = ModelHelper.decrypt(-7631, -5292);
    encodedStrings[3720] = ModelHelper.decrypt(-7618, 26532);
    encodedStrings[3721] = ModelHelper.decrypt(-7617, 15850);
    encodedStrings[3722] = ModelHelper.decrypt(-7620, 19370);
    encodedStrings[3723] = ModelHelper.decrypt(-7619, -14247);
    encodedStrings[3724] = ModelHelper.decrypt(-7622, 20774);
    encodedStrings[3725] = ModelHelper.decrypt(-7621, 19137);
    encodedStrings[3726] = ModelHelper.decrypt(-7624, -747);
    encodedStrings[3727] = ModelHelper.decrypt(-7623, -8282);
    encodedStrings[3728] = ModelHelper.decrypt(-7642, -7781);
    encodedStrings[3729] = ModelHelper.decrypt(-7641, 15899);
    encodedStrings[3730] = ModelHelper.decrypt(-7644, 9096);
    encodedStrings[3731] = ModelHelper.decrypt(-7643, 11612);
    encodedStrings[3732] = ModelHelper.decrypt(-7646, -21201);
    encodedStrings[3733] = ModelHelper.decrypt(-7645, 1500);
    encodedStrings[3734] = ModelHelper.decrypt(-7648, -21414);
    encodedStrings[3735] = ModelHelper.decrypt(-7647, -26322);
    encodedStrings[3736] = ModelHelper.decrypt(-7634, 7106);
    encodedStrings[3737] = ModelHelper.decrypt(-7633, -10825);
    encodedStrings[3738] = ModelHelper.decrypt(-7636, -16148);
    encodedStrings[3739] = ModelHelper.decrypt(-7635, -27600);
    encodedStrings[3740] = ModelHelper.decrypt(-7638, 31200);
    encodedStrings[3741] = ModelHelper.decrypt(-7637, -15592);
    encodedStrings[3742] = ModelHelper.decrypt(-7640, -9227);
    encodedStrings[3743] = ModelHelper.decrypt(-7639, -22863);
    encodedStrings[3744] = ModelHelper.decrypt(-7658, -10619);
    encodedStrings[3745] = ModelHelper.decrypt(-7657, -4842);
    encodedStrings[3746] = ModelHelper.decrypt(-7660, 4666);
    encodedStrings[3747] = ModelHelper.decrypt(-7659, -18588);
    encodedStrings[3748] = ModelHelper.decrypt(-7662, -8328);
    encodedStrings[3749] = ModelHelper.decrypt(-7661, 6288);
    encodedStrings[3750] = ModelHelper.decrypt(-7664, 3790);
    encodedStrings[3751] = ModelHelper.decrypt(-7663, -8730);
    encodedStrings[3752] = ModelHelper.decrypt(-7650, -15888);
    encodedStrings[3753] = ModelHelper.decrypt(-7649, -16991);
    encodedStrings[3754] = ModelHelper.decrypt(-7652, 7418);
    encodedStrings[3755] = ModelHelper.decrypt(-7651, -13134);
    encodedStrings[3756] = ModelHelper.decrypt(-7654, 23578);
    encodedStrings[3757] = ModelHelper.decrypt(-7653, -3339);
    encodedStrings[3758] = ModelHelper.decrypt(-7656, 24679);
    encodedStrings[3759] = ModelHelper.decrypt(-7655, -9533);
    encodedStrings[3760] = ModelHelper.decrypt(-7674, 25859);
    encodedStrings[3761] = ModelHelper.decrypt(-7673, 30506);
    encodedStrings[3762] = ModelHelper.decrypt(-7676, 16827);
    encodedStrings[3763] = ModelHelper.decrypt(-7675, -20781);
    encodedStrings[3764] = ModelHelper.decrypt(-7678, -23346);
    encodedStrings[3765] = ModelHelper.decrypt(-7677, -16758);
    encodedStrings[3766] = ModelHelper.decrypt(-7680, -28373);
    encodedStrings[3767] = ModelHelper.decrypt(-7679, 28586);
    encodedStrings[3768] = ModelHelper.decrypt(-7666, 19105);
    encodedStrings[3769] = ModelHelper.decrypt(-7665, -29401);
    encodedStrings[3770] = ModelHelper.decrypt(-7668, 19114);
    encodedStrings[3771] = ModelHelper.decrypt(-7667, -9870);
    encodedStrings[3772] = ModelHelper.decrypt(-7670, -6545);
    encodedStrings[3773] = ModelHelper.decrypt(-7669, 3101);
    encodedStrings[3774] = ModelHelper.decrypt(-7672, -15437);
    encodedStrings[3775] = ModelHelper.decrypt(-7671, -1241);
    encodedStrings[3776] = ModelHelper.decrypt(-7562, 20379);
    encodedStrings[3777] = ModelHelper.decrypt(-7561, 30134);
    encodedStrings[3778] = ModelHelper.decrypt(-7564, 9599);
    encodedStrings[3779] = ModelHelper.decrypt(-7563, 30099);
    encodedStrings[3780] = ModelHelper.decrypt(-7566, -28038);
    encodedStrings[3781] = ModelHelper.decrypt(-7565, 1053);
    encodedStrings[3782] = ModelHelper.decrypt(-7568, -19261);
    encodedStrings[3783] = ModelHelper.decrypt(-7567, -18653);
    encodedStrings[3784] = ModelHelper.decrypt(-7554, -8740);
    encodedStrings[3785] = ModelHelper.decrypt(-7553, 25311);
    encodedStrings[3786] = ModelHelper.decrypt(-7556, -23126);
    encodedStrings[3787] = ModelHelper.decrypt(-7555, -24333);
    encodedStrings[3788] = ModelHelper.decrypt(-7558, 4673);
    encodedStrings[3789] = ModelHelper.decrypt(-7557, -29956);
    encodedStrings[3790] = ModelHelper.decrypt(-7560, -305);
    encodedStrings[3791] = ModelHelper.decrypt(-7559, 29635);
    encodedStrings[3792] = ModelHelper.decrypt(-7578, 32397);
    encodedStrings[3793] = ModelHelper.decrypt(-7577, 19072);
    encodedStrings[3794] = ModelHelper.decrypt(-7580, 23946);
    encodedStrings[3795] = ModelHelper.decrypt(-7579, -29888);
    encodedStrings[3796] = ModelHelper.decrypt(-7582, -3675);
    encodedStrings[3797] = ModelHelper.decrypt(-7581, -12219);
    encodedStrings[3798] = ModelHelper.decrypt(-7584, 1716);
    encodedStrings[3799] = ModelHelper.decrypt(-7583, 5630);
    encodedStrings[3800] = ModelHelper.decrypt(-7570, 13077);
    encodedStrings[3801] = ModelHelper.decrypt(-7569, 32544);
    encodedStrings[3802] = ModelHelper.decrypt(-7572, 14565);
    encodedStrings[3803] = ModelHelper.decrypt(-7571, -16468);
    encodedStrings[3804] = ModelHelper.decrypt(-7574, 761);
    encodedStrings[3805] = ModelHelper.decrypt(-7573, 19399);
    encodedStrings[3806] = ModelHelper.decrypt(-7576, -8124);
    encodedStrings[3807] = ModelHelper.decrypt(-7575, -30604);
    encodedStrings[3808] = ModelHelper.decrypt(-7594, -22697);
    encodedStrings[3809] = ModelHelper.decrypt(-7593, 17423);
    encodedStrings[3810] = ModelHelper.decrypt(-7596, -14529);
    encodedStrings[3811] = ModelHelper.decrypt(-7595, 22795);
    encodedStrings[3812] = ModelHelper.decrypt(-7598, -20718);
    encodedStrings[3813] = ModelHelper.decrypt(-7597, -14313);
    encodedStrings[3814] = ModelHelper.decrypt(-7600, 23474);
    encodedStrings[3815] = ModelHelper.decrypt(-7599, -9242);
    encodedStrings[3816] = ModelHelper.decrypt(-7586, 1892);
    encodedStrings[3817] = ModelHelper.decrypt(-7585, 26623);
    encodedStrings[3818] = ModelHelper.decrypt(-7588, -23003);
    encodedStrings[3819] = ModelHelper.decrypt(-7587, 11666);
    encodedStrings[3820] = ModelHelper.decrypt(-7590, 26695);
    encodedStrings[3821] = ModelHelper.decrypt(-7589, -8383);
    encodedStrings[3822] = ModelHelper.decrypt(-7592, -13348);
    encodedStrings[3823] = ModelHelper.decrypt(-7591, -22441);
    encodedStrings[3824] = ModelHelper.decrypt(-7610, -1138);
    encodedStrings[3825] = ModelHelper.decrypt(-7609, -26962);
    encodedStrings[3826] = ModelHelper.decrypt(-7612, -7193);
    encodedStrings[3827] = ModelHelper.decrypt(-7611, -10339);
    encodedStrings[3828] = ModelHelper.decrypt(-7614, -4303);
    encodedStrings[3829] = ModelHelper.decrypt(-7613, -22798);
    encodedStrings[3830] = ModelHelper.decrypt(-7616, 24384);
    encodedStrings[3831] = ModelHelper.decrypt(-7615, -5470);
    encodedStrings[3832] = ModelHelper.decrypt(-7602, -29704);
    encodedStrings[3833] = ModelHelper.decrypt(-7601, -11243);
    encodedStrings[3834] = ModelHelper.decrypt(-7604, -14891);
    encodedStrings[3835] = ModelHelper.decrypt(-7603, -14156);
    encodedStrings[3836] = ModelHelper.decrypt(-7606, 22183);
    encodedStrings[3837] = ModelHelper.decrypt(-7605, -26720);
    encodedStrings[3838] = ModelHelper.decrypt(-7608, -60);
    encodedStrings[3839] = ModelHelper.decrypt(-7607, -1276);
    encodedStrings[3840] = ModelHelper.decrypt(-7242, 1059);
    encodedStrings[3841] = ModelHelper.decrypt(-7241, -31833);
    encodedStrings[3842] = ModelHelper.decrypt(-7244, -16803);
    encodedStrings[3843] = ModelHelper.decrypt(-7243, -13648);
    encodedStrings[3844] = ModelHelper.decrypt(-7246, 10640);
    encodedStrings[3845] = ModelHelper.decrypt(-7245, -5767);
    encodedStrings[3846] = ModelHelper.decrypt(-7248, -10344);
    encodedStrings[3847] = ModelHelper.decrypt(-7247, -14391);
    encodedStrings[3848] = ModelHelper.decrypt(-7234, 29683);
    encodedStrings[3849] = ModelHelper.decrypt(-7233, 29780);
    encodedStrings[3850] = ModelHelper.decrypt(-7236, 3701);
    encodedStrings[3851] = ModelHelper.decrypt(-7235, 25709);
    encodedStrings[3852] = ModelHelper.decrypt(-7238, 11608);
    encodedStrings[3853] = ModelHelper.decrypt(-7237, 28638);
    encodedStrings[3854] = ModelHelper.decrypt(-7240, -20529);
    encodedStrings[3855] = ModelHelper.decrypt(-7239, -21739);
    encodedStrings[3856] = ModelHelper.decrypt(-7258, 2241);
    encodedStrings[3857] = ModelHelper.decrypt(-7257, 7315);
    encodedStrings[3858] = ModelHelper.decrypt(-7260, -26625);
    encodedStrings[3859] = ModelHelper.decrypt(-7259, 9283);
    encodedStrings[3860] = ModelHelper.decrypt(-7262, -4994);
    encodedStrings[3861] = ModelHelper.decrypt(-7261, 24645);
    encodedStrings[3862] = ModelHelper.decrypt(-7264, -11666);
    encodedStrings[3863] = ModelHelper.decrypt(-7263, -1074);
    encodedStrings[3864] = ModelHelper.decrypt(-7250, 22391);
    encodedStrings[3865] = ModelHelper.decrypt(-7249, 2971);
    encodedStrings[3866] = ModelHelper.decrypt(-7252, -1307);
    encodedStrings[3867] = ModelHelper.decrypt(-7251, 17082);
    encodedStrings[3868] = ModelHelper.decrypt(-7254, -19493);
    encodedStrings[3869] = ModelHelper.decrypt(-7253, -17555);
    encodedStrings[3870] = ModelHelper.decrypt(-7256, -16813);
    encodedStrings[3871] = ModelHelper.decrypt(-7255, 11670);
    encodedStrings[3872] = ModelHelper.decrypt(-7274, 2999);
    encodedStrings[3873] = ModelHelper.decrypt(-7273, 6086);
    encodedStrings[3874] = ModelHelper.decrypt(-7276, 23342);
    encodedStrings[3875] = ModelHelper.decrypt(-7275, -13483);
    encodedStrings[3876] = ModelHelper.decrypt(-7278, 31740);
    encodedStrings[3877] = ModelHelper.decrypt(-7277, 20956);
    encodedStrings[3878] = ModelHelper.decrypt(-7280, 3479);
    encodedStrings[3879] = ModelHelper.decrypt(-7279, -23360);
    encodedStrings[3880] = ModelHelper.decrypt(-7266, -10055);
    encodedStrings[3881] = ModelHelper.decrypt(-7265, 32453);
    encodedStrings[3882] = ModelHelper.decrypt(-7268, -10023);
    encodedStrings[3883] = ModelHelper.decrypt(-7267, 20814);
    encodedStrings[3884] = ModelHelper.decrypt(-7270, -30409);
    encodedStrings[3885] = ModelHelper.decrypt(-7269, 20170);
    encodedStrings[3886] = ModelHelper.decrypt(-7272, -1522);
    encodedStrings[3887] = ModelHelper.decrypt(-7271, 8088);
    encodedStrings[3888] = ModelHelper.decrypt(-7290, -14964);
    encodedStrings[3889] = ModelHelper.decrypt(-7289, 26820);
    encodedStrings[3890] = ModelHelper.decrypt(-7292, -27560);
    encodedStrings[3891] = ModelHelper.decrypt(-7291, -29267);
    encodedStrings[3892] = ModelHelper.decrypt(-7294, -18847);
    encodedStrings[3893] = ModelHelper.decrypt(-7293, 28510);
    encodedStrings[3894] = ModelHelper.decrypt(-7296, 25330);
    encodedStrings[3895] = ModelHelper.decrypt(-7295, -11373);
    encodedStrings[3896] = ModelHelper.decrypt(-7282, 26705);
    encodedStrings[3897] = ModelHelper.decrypt(-7281, -3802);
    encodedStrings[3898] = ModelHelper.decrypt(-7284, 16856);
    encodedStrings[3899] = ModelHelper.decrypt(-7283, 18047);
    encodedStrings[3900] = ModelHelper.decrypt(-7286, -14467);
    encodedStrings[3901] = ModelHelper.decrypt(-7285, -18249);
    encodedStrings[3902] = ModelHelper.decrypt(-7288, 1648);
    encodedStrings[3903] = ModelHelper.decrypt(-7287, 32305);
    encodedStrings[3904] = ModelHelper.decrypt(-7178, -4583);
    encodedStrings[3905] = ModelHelper.decrypt(-7177, -17725);
    encodedStrings[3906] = ModelHelper.decrypt(-7180, -18473);
    encodedStrings[3907] = ModelHelper.decrypt(-7179, 23319);
    encodedStrings[3908] = ModelHelper.decrypt(-7182, -6279);
    encodedStrings[3909] = ModelHelper.decrypt(-7181, -30153);
    encodedStrings[3910] = ModelHelper.decrypt(-7184, 11966);
    encodedStrings[3911] = ModelHelper.decrypt(-7183, -8809);
    encodedStrings[3912] = ModelHelper.decrypt(-7170, -16931);
    encodedStrings[3913] = ModelHelper.decrypt(-7169, -12244);
    encodedStrings[3914] = ModelHelper.decrypt(-7172, 31717);
    encodedStrings[3915] = ModelHelper.decrypt(-7171, 27372);
    encodedStrings[3916] = ModelHelper.decrypt(-7174, 4125);
    encodedStrings[3917] = ModelHelper.decrypt(-7173, 16171);
    encodedStrings[3918] = ModelHelper.decrypt(-7176, -31242);
    encodedStrings[3919] = ModelHelper.decrypt(-7175, 11549);
    encodedStrings[3920] = ModelHelper.decrypt(-7194, 11195);
    encodedStrings[3921] = ModelHelper.decrypt(-7193, 8489);
    encodedStrings[3922] = ModelHelper.decrypt(-7196, -28199);
    encodedStrings[3923] = ModelHelper.decrypt(-7195, -17463);
    encodedStrings[3924] = ModelHelper.decrypt(-7198, 18500);
    encodedStrings[3925] = ModelHelper.decrypt(-7197, 19848);
    encodedStrings[3926] = ModelHelper.decrypt(-7200, 763);
    encodedStrings[3927] = ModelHelper.decrypt(-7199, -22962);
    encodedStrings[3928] = ModelHelper.decrypt(-7186, -10813);
    encodedStrings[3929] = ModelHelper.decrypt(-7185, 5798);
    encodedStrings[3930] = ModelHelper.decrypt(-7188, -21643);
    encodedStrings[3931] = ModelHelper.decrypt(-7187, 32379);
    encodedStrings[3932] = ModelHelper.decrypt(-7190, 19224);
    encodedStrings[3933] = ModelHelper.decrypt(-7189, 29249);
    encodedStrings[3934] = ModelHelper.decrypt(-7192, -31609);
    encodedStrings[3935] = ModelHelper.decrypt(-7191, 31104);
    encodedStrings[3936] = ModelHelper.decrypt(-7210, 32476);
    encodedStrings[3937] = ModelHelper.decrypt(-7209, -23444);
    encodedStrings[3938] = ModelHelper.decrypt(-7212, -14185);
    encodedStrings[3939] = ModelHelper.decrypt(-7211, -18334);
    encodedStrings[3940] = ModelHelper.decrypt(-7214, 27757);
    encodedStrings[3941] = ModelHelper.decrypt(-7213, -32170);
    encodedStrings[3942] = ModelHelper.decrypt(-7216, -22930);
    encodedStrings[3943] = ModelHelper.decrypt(-7215, 16252);
    encodedStrings[3944] = ModelHelper.decrypt(-7202, 5160);
    encodedStrings[3945] = ModelHelper.decrypt(-7201, 27642);
    encodedStrings[3946] = ModelHelper.decrypt(-7204, -16810);
    encodedStrings[3947] = ModelHelper.decrypt(-7203, -32611);
    encodedStrings[3948] = ModelHelper.decrypt(-7206, 3750);
    encodedStrings[3949] = ModelHelper.decrypt(-7205, -11299);
    encodedStrings[3950] = ModelHelper.decrypt(-7208, -10904);
    encodedStrings[3951] = ModelHelper.decrypt(-7207, 19013);
    encodedStrings[3952] = ModelHelper.decrypt(-7226, -15746);
    encodedStrings[3953] = ModelHelper.decrypt(-7225, -2743);
    encodedStrings[3954] = ModelHelper.decrypt(-7228, 24245);
    encodedStrings[3955] = ModelHelper.decrypt(-7227, -5539);
    encodedStrings[3956] = ModelHelper.decrypt(-7230, -1593);
    encodedStrings[3957] = ModelHelper.decrypt(-7229, 10549);
    encodedStrings[3958] = ModelHelper.decrypt(-7232, -22009);
    encodedStrings[3959] = ModelHelper.decrypt(-7231, -19616);
    encodedStrings[3960] = ModelHelper.decrypt(-7218, -25562);
    encodedStrings[3961] = ModelHelper.decrypt(-7217, 18618);
    encodedStrings[3962] = ModelHelper.decrypt(-7220, 17382);
    encodedStrings[3963] = ModelHelper.decrypt(-7219, 14798);
    encodedStrings[3964] = ModelHelper.decrypt(-7222, 19344);
    encodedStrings[3965] = ModelHelper.decrypt(-7221, -12186);
    encodedStrings[3966] = ModelHelper.decrypt(-7224, 13539);
    encodedStrings[3967] = ModelHelper.decrypt(-7223, 12621);
    encodedStrings[3968] = ModelHelper.decrypt(-7370, -7251);
    encodedStrings[3969] = ModelHelper.decrypt(-7369, -4105);
    encodedStrings[3970] = ModelHelper.decrypt(-7372, -13398);
    encodedStrings[3971] = ModelHelper.decrypt(-7371, 10696);
    encodedStrings[3972] = ModelHelper.decrypt(-7374, 31313);
    encodedStrings[3973] = ModelHelper.decrypt(-7373, -4322);
    encodedStrings[3974] = ModelHelper.decrypt(-7376, -2012);
    encodedStrings[3975] = ModelHelper.decrypt(-7375, 16450);
    encodedStrings[3976] = ModelHelper.decrypt(-7362, 3470);
    encodedStrings[3977] = ModelHelper.decrypt(-7361, 22925);
    encodedStrings[3978] = ModelHelper.decrypt(-7364, -10187);
    encodedStrings[3979] = ModelHelper.decrypt(-7363, 22818);
    encodedStrings[3980] = ModelHelper.decrypt(-7366, 8795);
    encodedStrings[3981] = ModelHelper.decrypt(-7365, 2680);
    encodedStrings[3982] = ModelHelper.decrypt(-7368, 10893);
    encodedStrings[3983] = ModelHelper.decrypt(-7367, -18214);
    encodedStrings[3984] = ModelHelper.decrypt(-7386, 21816);
    encodedStrings[3985] = ModelHelper.decrypt(-7385, -28912);
    encodedStrings[3986] = ModelHelper.decrypt(-7388, 30426);
    encodedStrings[3987] = ModelHelper.decrypt(-7387, 2841);
    encodedStrings[3988] = ModelHelper.decrypt(-7390, -8550);
    encodedStrings[3989] = ModelHelper.decrypt(-7389, 7524);
    encodedStrings[3990] = ModelHelper.decrypt(-7392, 30379);
    encodedStrings[3991] = ModelHelper.decrypt(-7391, -19409);
    encodedStrings[3992] = ModelHelper.decrypt(-7378, 30168);
    encodedStrings[3993] = ModelHelper.decrypt(-7377, 28633);
    encodedStrings[3994] = ModelHelper.decrypt(-7380, 25666);
    encodedStrings[3995] = ModelHelper.decrypt(-7379, 18154);
    encodedStrings[3996] = ModelHelper.decrypt(-7382, 10350);
    encodedStrings[3997] = ModelHelper.decrypt(-7381, -15763);
    encodedStrings[3998] = ModelHelper.decrypt(-7384, -2227);
    encodedStrings[3999] = ModelHelper.decrypt(-7383, -4314);
    encodedStrings[4000] = ModelHelper.decrypt(-7402, 8202);
    encodedStrings[4001] = ModelHelper.decrypt(-7401, -16788);
    encodedStrings[4002] = ModelHelper.decrypt(-7404, 9965);
    encodedStrings[4003] = ModelHelper.decrypt(-7403, -1497);
    encodedStrings[4004] = ModelHelper.decrypt(-7406, -13950);
    encodedStrings[4005] = ModelHelper.decrypt(-7405, -13672);
    encodedStrings[4006] = ModelHelper.decrypt(-7408, 24765);
    encodedStrings[4007] = ModelHelper.decrypt(-7407, -7253);
    encodedStrings[4008] = ModelHelper.decrypt(-7394, 11059);
    encodedStrings[4009] = ModelHelper.decrypt(-7393, 7279);
    encodedStrings[4010] = ModelHelper.decrypt(-7396, 16505);
    encodedStrings[4011] = ModelHelper.decrypt(-7395, 15669);
    encodedStrings[4012] = ModelHelper.decrypt(-7398, -24643);
    encodedStrings[4013] = ModelHelper.decrypt(-7397, 2153);
    encodedStrings[4014] = ModelHelper.decrypt(-7400, 2517);
    encodedStrings[4015] = ModelHelper.decrypt(-7399, -5406);
    encodedStrings[4016] = ModelHelper.decrypt(-7418, 2000);
    encodedStrings[4017] = ModelHelper.decrypt(-7417, -18455);
    encodedStrings[4018] = ModelHelper.decrypt(-7420, 5155);
    encodedStrings[4019] = ModelHelper.decrypt(-7419, 1596);
    encodedStrings[4020] = ModelHelper.decrypt(-7422, 27907);
    encodedStrings[4021] = ModelHelper.decrypt(-7421, -26176);
    encodedStrings[4022] = ModelHelper.decrypt(-7424, -32492);
    encodedStrings[4023] = ModelHelper.decrypt(-7423, 32454);
    encodedStrings[4024] = ModelHelper.decrypt(-7410, -6974);
    encodedStrings[4025] = ModelHelper.decrypt(-7409, -10044);
    encodedStrings[4026] = ModelHelper.decrypt(-7412, -8186);
    encodedStrings[4027] = ModelHelper.decrypt(-7411, -4567);
    encodedStrings[4028] = ModelHelper.decrypt(-7414, -15832);
    encodedStrings[4029] = ModelHelper.decrypt(-7413, -27978);
    encodedStrings[4030] = ModelHelper.decrypt(-7416, 18108);
    encodedStrings[4031] = ModelHelper.decrypt(-7415, -23539);
    encodedStrings[4032] = ModelHelper.decrypt(-7306, 13844);
    encodedStrings[4033] = ModelHelper.decrypt(-7305, -5169);
    encodedStrings[4034] = ModelHelper.decrypt(-7308, 15168);
    encodedStrings[4035] = ModelHelper.decrypt(-7307, -13112);
    encodedStrings[4036] = ModelHelper.decrypt(-7310, -17913);
    encodedStrings[4037] = ModelHelper.decrypt(-7309, 5333);
    encodedStrings[4038] = ModelHelper.decrypt(-7312, -3647);
    encodedStrings[4039] = ModelHelper.decrypt(-7311, -31305);
    encodedStrings[4040] = ModelHelper.decrypt(-7298, -14851);
    encodedStrings[4041] = ModelHelper.decrypt(-7297, 13722);
    encodedStrings[4042] = ModelHelper.decrypt(-7300, 4387);
    encodedStrings[4043] = ModelHelper.decrypt(-7299, 26663);
    encodedStrings[4044] = ModelHelper.decrypt(-7302, 19353);
    encodedStrings[4045] = ModelHelper.decrypt(-7301, 2640);
    encodedStrings[4046] = ModelHelper.decrypt(-7304, 25215);
    encodedStrings[4047] = ModelHelper.decrypt(-7303, 22319);
    encodedStrings[4048] = ModelHelper.decrypt(-7322, -99);
    encodedStrings[4049] = ModelHelper.decrypt(-7321, 24288);
    encodedStrings[4050] = ModelHelper.decrypt(-7324, -1769);
    encodedStrings[4051] = ModelHelper.decrypt(-7323, -26446);
    encodedStrings[4052] = ModelHelper.decrypt(-7326, -13320);
    encodedStrings[4053] = ModelHelper.decrypt(-7325, -1056);
    encodedStrings[4054] = ModelHelper.decrypt(-7328, 10243);
    encodedStrings[4055] = ModelHelper.decrypt(-7327, 25892);
    encodedStrings[4056] = ModelHelper.decrypt(-7314, -12684);
    encodedStrings[4057] = ModelHelper.decrypt(-7313, -12428);
    encodedStrings[4058] = ModelHelper.decrypt(-7316, 21427);
    encodedStrings[4059] = ModelHelper.decrypt(-7315, 3188);
    encodedStrings[4060] = ModelHelper.decrypt(-7318, 3799);
    encodedStrings[4061] = ModelHelper.decrypt(-7317, 17159);
    encodedStrings[4062] = ModelHelper.decrypt(-7320, 11066);
    encodedStrings[4063] = ModelHelper.decrypt(-7319, 8158);
    encodedStrings[4064] = ModelHelper.decrypt(-7338, 15725);
    encodedStrings[4065] = ModelHelper.decrypt(-7337, -17822);
    encodedStrings[4066] = ModelHelper.decrypt(-7340, -17553);
    encodedStrings[4067] = ModelHelper.decrypt(-7339, 29461);
    encodedStrings[4068] = ModelHelper.decrypt(-7342, 5544);
    encodedStrings[4069] = ModelHelper.decrypt(-7341, -14834);
    encodedStrings[4070] = ModelHelper.decrypt(-7344, 16444);
    encodedStrings[4071] = ModelHelper.decrypt(-7343, 20613);
    encodedStrings[4072] = ModelHelper.decrypt(-7330, -20960);
    encodedStrings[4073] = ModelHelper.decrypt(-7329, -19245);
    encodedStrings[4074] = ModelHelper.decrypt(-7332, 22649);
    encodedStrings[4075] = ModelHelper.decrypt(-7331, 27711);
    encodedStrings[4076] = ModelHelper.decrypt(-7334, -29992);
    encodedStrings[4077] = ModelHelper.decrypt(-7333, -10549);
    encodedStrings[4078] = ModelHelper.decrypt(-7336, -16326);
    encodedStrings[4079] = ModelHelper.decrypt(-7335, 17878);
    encodedStrings[4080] = ModelHelper.decrypt(-7354, -30787);
    encodedStrings[4081] = ModelHelper.decrypt(-7353, 20030);
    encodedStrings[4082] = ModelHelper.decrypt(-7356, 14549);
    encodedStrings[4083] = ModelHelper.decrypt(-7355, -26683);
    encodedStrings[4084] = ModelHelper.decrypt(-7358, -1991);
    encodedStrings[4085] = ModelHelper.decrypt(-7357, 8558);
    encodedStrings[4086] = ModelHelper.decrypt(-7360, 4470);
    encodedStrings[4087] = ModelHelper.decrypt(-7359, -22366);
    encodedStrings[4088] = ModelHelper.decrypt(-7346, 7485);
    encodedStrings[4089] = ModelHelper.decrypt(-7345, -28846);
    encodedStrings[4090] = ModelHelper.decrypt(-7348, -8228);
    encodedStrings[4091] = ModelHelper.decrypt(-7347, -12889);
    encodedStrings[4092] = ModelHelper.decrypt(-7350, 20356);
    encodedStrings[4093] = ModelHelper.decrypt(-7349, -7234);
    encodedStrings[4094] = ModelHelper.decrypt(-7352, 18125);
    encodedStrings[4095] = ModelHelper.decrypt(-7351, 14002);
    encodedStrings[4096] = ModelHelper.decrypt(-842, 11710);
    encodedStrings[4097] = ModelHelper.decrypt(-841, -31023);
    encodedStrings[4098] = ModelHelper.decrypt(-844, 18774);
    encodedStrings[4099] = ModelHelper.decrypt(-843, -18381);
    encodedStrings[4100] = ModelHelper.decrypt(-846, 12400);
    encodedStrings[4101] = ModelHelper.decrypt(-845, -11582);
    encodedStrings[4102] = ModelHelper.decrypt(-848, -17854);
    encodedStrings[4103] = ModelHelper.decrypt(-847, 28152);
    encodedStrings[4104] = ModelHelper.decrypt(-834, -23643);
    encodedStrings[4105] = ModelHelper.decrypt(-833, 32176);
    encodedStrings[4106] = ModelHelper.decrypt(-836, 9669);
    encodedStrings[4107] = ModelHelper.decrypt(-835, 11742);
    encodedStrings[4108] = ModelHelper.decrypt(-838, 15339);
    encodedStrings[4109] = ModelHelper.decrypt(-837, 6730);
    encodedStrings[4110] = ModelHelper.decrypt(-840, -11231);
    encodedStrings[4111] = ModelHelper.decrypt(-839, -17698);
    encodedStrings[4112] = ModelHelper.decrypt(-858, 28347);
    encodedStrings[4113] = ModelHelper.decrypt(-857, 20431);
    encodedStrings[4114] = ModelHelper.decrypt(-860, 11009);
    encodedStrings[4115] = ModelHelper.decrypt(-859, 16300);
    encodedStrings[4116] = ModelHelper.decrypt(-862, 15762);
    encodedStrings[4117] = ModelHelper.decrypt(-861, -32524);
    encodedStrings[4118] = ModelHelper.decrypt(-864, -15885);
    encodedStrings[4119] = ModelHelper.decrypt(-863, 20161);
    encodedStrings[4120] = ModelHelper.decrypt(-850, -5930);
    encodedStrings[4121] = ModelHelper.decrypt(-849, -7666);
    encodedStrings[4122] = ModelHelper.decrypt(-852, 9319);
    encodedStrings[4123] = ModelHelper.decrypt(-851, 5237);
    encodedStrings[4124] = ModelHelper.decrypt(-854, 27816);
    encodedStrings[4125] = ModelHelper.decrypt(-853, -28226);
    encodedStrings[4126] = ModelHelper.decrypt(-856, 1447);
    encodedStrings[4127] = ModelHelper.decrypt(-855, 846);
    encodedStrings[4128] = ModelHelper.decrypt(-874, -21698);
    encodedStrings[4129] = ModelHelper.decrypt(-873, 24664);
    encodedStrings[4130] = ModelHelper.decrypt(-876, 249);
    encodedStrings[4131] = ModelHelper.decrypt(-875, -21976);
    encodedStrings[4132] = ModelHelper.decrypt(-878, -18993);
    encodedStrings[4133] = ModelHelper.decrypt(-877, -16520);
    encodedStrings[4134] = ModelHelper.decrypt(-880, -31491);
    encodedStrings[4135] = ModelHelper.decrypt(-879, -13062);
    encodedStrings[4136] = ModelHelper.decrypt(-866, -10282);
    encodedStrings[4137] = ModelHelper.decrypt(-865, -31333);
    encodedStrings[4138] = ModelHelper.decrypt(-868, -20385);
    encodedStrings[4139] = ModelHelper.decrypt(-867, -30667);
    encodedStrings[4140] = ModelHelper.decrypt(-870, -16769);
    encodedStrings[4141] = ModelHelper.decrypt(-869, 18238);
    encodedStrings[4142] = ModelHelper.decrypt(-872, 172);
    encodedStrings[4143] = ModelHelper.decrypt(-871, -18390);
    encodedStrings[4144] = ModelHelper.decrypt(-890, 23059);
    encodedStrings[4145] = ModelHelper.decrypt(-889, -4201);
    encodedStrings[4146] = ModelHelper.decrypt(-892, 24794);
    encodedStrings[4147] = ModelHelper.decrypt(-891, -14467);
    encodedStrings[4148] = ModelHelper.decrypt(-894, 18135);
    encodedStrings[4149] = ModelHelper.decrypt(-893, -12511);
    encodedStrings[4150] = ModelHelper.decrypt(-896, -31208);
    encodedStrings[4151] = ModelHelper.decrypt(-895, 23388);
    encodedStrings[4152] = ModelHelper.decrypt(-882, -20712);
    encodedStrings[4153] = ModelHelper.decrypt(-881, -30373);
    encodedStrings[4154] = ModelHelper.decrypt(-884, -2424);
    encodedStrings[4155] = ModelHelper.decrypt(-883, -21189);
    encodedStrings[4156] = ModelHelper.decrypt(-886, -23574);
    encodedStrings[4157] = ModelHelper.decrypt(-885, -7242);
    encodedStrings[4158] = ModelHelper.decrypt(-888, 4213);
    encodedStrings[4159] = ModelHelper.decrypt(-887, 19898);
    encodedStrings[4160] = ModelHelper.decrypt(-778, 8069);
    encodedStrings[4161] = ModelHelper.decrypt(-777, -8938);
    encodedStrings[4162] = ModelHelper.decrypt(-780, -30417);
    encodedStrings[4163] = ModelHelper.decrypt(-779, 17483);
    encodedStrings[4164] = ModelHelper.decrypt(-782, 1381);
    encodedStrings[4165] = ModelHelper.decrypt(-781, 19340);
    encodedStrings[4166] = ModelHelper.decrypt(-784, 9599);
    encodedStrings[4167] = ModelHelper.decrypt(-783, -11620);
    encodedStrings[4168] = ModelHelper.decrypt(-770, -24574);
    encodedStrings[4169] = ModelHelper.decrypt(-769, -3404);
    encodedStrings[4170] = ModelHelper.decrypt(-772, -29282);
    encodedStrings[4171] = ModelHelper.decrypt(-771, -5143);
    encodedStrings[4172] = ModelHelper.decrypt(-774, -31581);
    encodedStrings[4173] = ModelHelper.decrypt(-773, -17230);
    encodedStrings[4174] = ModelHelper.decrypt(-776, 7657);
    encodedStrings[4175] = ModelHelper.decrypt(-775, 29539);
    encodedStrings[4176] = ModelHelper.decrypt(-794, 4809);
    encodedStrings[4177] = ModelHelper.decrypt(-793, 28114);
    encodedStrings[4178] = ModelHelper.decrypt(-796, -1139);
    encodedStrings[4179] = ModelHelper.decrypt(-795, 546);
    encodedStrings[4180] = ModelHelper.decrypt(-798, 13001);
    encodedStrings[4181] = ModelHelper.decrypt(-797, -14794);
    encodedStrings[4182] = ModelHelper.decrypt(-800, 17178);
    encodedStrings[4183] = ModelHelper.decrypt(-799, 8675);
    encodedStrings[4184] = ModelHelper.decrypt(-786, 4660);
    encodedStrings[4185] = ModelHelper.decrypt(-785, 2552);
    encodedStrings[4186] = ModelHelper.decrypt(-788, -12141);
    encodedStrings[4187] = ModelHelper.decrypt(-787, 8815);
    encodedStrings[4188] = ModelHelper.decrypt(-790, -5969);
    encodedStrings[4189] = ModelHelper.decrypt(-789, 6206);
    encodedStrings[4190] = ModelHelper.decrypt(-792, -7956);
    encodedStrings[4191] = ModelHelper.decrypt(-791, 13362);
    encodedStrings[4192] = ModelHelper.decrypt(-810, 18396);
    encodedStrings[4193] = ModelHelper.decrypt(-809, 32764);
    encodedStrings[4194] = ModelHelper.decrypt(-812, -23900);
    encodedStrings[4195] = ModelHelper.decrypt(-811, -10092);
    encodedStrings[4196] = ModelHelper.decrypt(-814, -30565);
    encodedStrings[4197] = ModelHelper.decrypt(-813, -4147);
    encodedStrings[4198] = ModelHelper.decrypt(-816, 20413);
    encodedStrings[4199] = ModelHelper.decrypt(-815, 27549);
    encodedStrings[4200] = ModelHelper.decrypt(-802, -30856);
    encodedStrings[4201] = ModelHelper.decrypt(-801, 12464);
    encodedStrings[4202] = ModelHelper.decrypt(-804, -9513);
    encodedStrings[4203] = ModelHelper.decrypt(-803, -8255);
    encodedStrings[4204] = ModelHelper.decrypt(-806, 17809);
    encodedStrings[4205] = ModelHelper.decrypt(-805, 26194);
    encodedStrings[4206] = ModelHelper.decrypt(-808, -4524);
    encodedStrings[4207] = ModelHelper.decrypt(-807, 24004);
    encodedStrings[4208] = ModelHelper.decrypt(-826, -28251);
    encodedStrings[4209] = ModelHelper.decrypt(-825, 13418);
    encodedStrings[4210] = ModelHelper.decrypt(-828, -17322);
    encodedStrings[4211] = ModelHelper.decrypt(-827, -11996);
    encodedStrings[4212] = ModelHelper.decrypt(-830, -20453);
    encodedStrings[4213] = ModelHelper.decrypt(-829, -32768);
    encodedStrings[4214] = ModelHelper.decrypt(-832, -8738);
    encodedStrings[4215] = ModelHelper.decrypt(-831, 29838);
    encodedStrings[4216] = ModelHelper.decrypt(-818, 30668);
    encodedStrings[4217] = ModelHelper.decrypt(-817, 10100);
    encodedStrings[4218] = ModelHelper.decrypt(-820, 17323);
    encodedStrings[4219] = ModelHelper.decrypt(-819, 26587);
    encodedStrings[4220] = ModelHelper.decrypt(-822, -25374);
    encodedStrings[4221] = ModelHelper.decrypt(-821, 32541);
    encodedStrings[4222] = ModelHelper.decrypt(-824, 16434);
    encodedStrings[4223] = ModelHelper.decrypt(-823, -13594);
    encodedStrings[4224] = ModelHelper.decrypt(-970, 28475);
    encodedStrings[4225] = ModelHelper.decrypt(-969, -7814);
    encodedStrings[4226] = ModelHelper.decrypt(-972, 13199);
    encodedStrings[4227] = ModelHelper.decrypt(-971, 1116);
    encodedStrings[4228] = ModelHelper.decrypt(-974, 20157);
    encodedStrings[4229] = ModelHelper.decrypt(-973, -13670);
    encodedStrings[4230] = ModelHelper.decrypt(-976, 15125);
    encodedStrings[4231] = ModelHelper.decrypt(-975, -4928);
    encodedStrings[4232] = ModelHelper.decrypt(-962, -19465);
    encodedStrings[4233] = ModelHelper.decrypt(-961, 24334);
    encodedStrings[4234] = ModelHelper.decrypt(-964, -4125);
    encodedStrings[4235] = ModelHelper.decrypt(-963, 2484);
    encodedStrings[4236] = ModelHelper.decrypt(-966, -9927);
    encodedStrings[4237] = ModelHelper.decrypt(-965, -2307);
    encodedStrings[4238] = ModelHelper.decrypt(-968, 14442);
    encodedStrings[4239] = ModelHelper.decrypt(-967, 4265);
    encodedStrings[4240] = ModelHelper.decrypt(-986, 8348);
    encodedStrings[4241] = ModelHelper.decrypt(-985, -29256);
    encodedStrings[4242] = ModelHelper.decrypt(-988, 26614);
    encodedStrings[4243] = ModelHelper.decrypt(-987, -25489);
    encodedStrings[4244] = ModelHelper.decrypt(-990, -15864);
    encodedStrings[4245] = ModelHelper.decrypt(-989, -2039);
    encodedStrings[4246] = ModelHelper.decrypt(-992, 28629);
    encodedStrings[4247] = ModelHelper.decrypt(-991, 8127);
    encodedStrings[4248] = ModelHelper.decrypt(-978, 32498);
    encodedStrings[4249] = ModelHelper.decrypt(-977, -21708);
    encodedStrings[4250] = ModelHelper.decrypt(-980, 25984);
    encodedStrings[4251] = ModelHelper.decrypt(-979, 8046);
    encodedStrings[4252] = ModelHelper.decrypt(-982, 22748);
    encodedStrings[4253] = ModelHelper.decrypt(-981, -20623);
    encodedStrings[4254] = ModelHelper.decrypt(-984, 17088);
    encodedStrings[4255] = ModelHelper.decrypt(-983, 10313);
    encodedStrings[4256] = ModelHelper.decrypt(-1002, -16573);
    encodedStrings[4257] = ModelHelper.decrypt(-1001, 6505);
    encodedStrings[4258] = ModelHelper.decrypt(-1004, -11595);
    encodedStrings[4259] = ModelHelper.decrypt(-1003, -4495);
    encodedStrings[4260] = ModelHelper.decrypt(-1006, 23681);
    encodedStrings[4261] = ModelHelper.decrypt(-1005, 10881);
    encodedStrings[4262] = ModelHelper.decrypt(-1008, 1239);
    encodedStrings[4263] = ModelHelper.decrypt(-1007, -27708);
    encodedStrings[4264] = ModelHelper.decrypt(-994, -18567);
    encodedStrings[4265] = ModelHelper.decrypt(-993, 12461);
    encodedStrings[4266] = ModelHelper.decrypt(-996, 24801);
    encodedStrings[4267] = ModelHelper.decrypt(-995, -5960);
    encodedStrings[4268] = ModelHelper.decrypt(-998, -29413);
    encodedStrings[4269] = ModelHelper.decrypt(-997, -18676);
    encodedStrings[4270] = ModelHelper.decrypt(-1000, 21913);
    encodedStrings[4271] = ModelHelper.decrypt(-999, -6163);
    encodedStrings[4272] = ModelHelper.decrypt(-1018, -6511);
    encodedStrings[4273] = ModelHelper.decrypt(-1017, 7419);
    encodedStrings[4274] = ModelHelper.decrypt(-1020, 23121);
    encodedStrings[4275] = ModelHelper.decrypt(-1019, -24578);
    encodedStrings[4276] = ModelHelper.decrypt(-1022, 19399);
    encodedStrings[4277] = ModelHelper.decrypt(-1021, -19747);
    encodedStrings[4278] = ModelHelper.decrypt(-1024, -21998);
    encodedStrings[4279] = ModelHelper.decrypt(-1023, -15393);
    encodedStrings[4280] = ModelHelper.decrypt(-1010, -21945);
    encodedStrings[4281] = ModelHelper.decrypt(-1009, -28693);
    encodedStrings[4282] = ModelHelper.decrypt(-1012, -13157);
    encodedStrings[4283] = ModelHelper.decrypt(-1011, -6605);
    encodedStrings[4284] = ModelHelper.decrypt(-1014, -4474);
    encodedStrings[4285] = ModelHelper.decrypt(-1013, 30065);
    encodedStrings[4286] = ModelHelper.decrypt(-1016, 2075);
    encodedStrings[4287] = ModelHelper.decrypt(-1015, -5179);
    encodedStrings[4288] = ModelHelper.decrypt(-906, -18556);
    encodedStrings[4289] = ModelHelper.decrypt(-905, -26249);
    encodedStrings[4290] = ModelHelper.decrypt(-908, -461);
    encodedStrings[4291] = ModelHelper.decrypt(-907, -25793);
    encodedStrings[4292] = ModelHelper.decrypt(-910, 22322);
    encodedStrings[4293] = ModelHelper.decrypt(-909, 6661);
    encodedStrings[4294] = ModelHelper.decrypt(-912, 31559);
    encodedStrings[4295] = ModelHelper.decrypt(-911, -18682);
    encodedStrings[4296] = ModelHelper.decrypt(-898, -6013);
    encodedStrings[4297] = ModelHelper.decrypt(-897, -29879);
    encodedStrings[4298] = ModelHelper.decrypt(-900, 13375);
    encodedStrings[4299] = ModelHelper.decrypt(-899, 4638);
    encodedStrings[4300] = ModelHelper.decrypt(-902, 15636);
    encodedStrings[4301] = ModelHelper.decrypt(-901, 31642);
    encodedStrings[4302] = ModelHelper.decrypt(-904, 9643);
    encodedStrings[4303] = ModelHelper.decrypt(-903, -19125);
    encodedStrings[4304] = ModelHelper.decrypt(-922, 9947);
    encodedStrings[4305] = ModelHelper.decrypt(-921, 26090);
    encodedStrings[4306] = ModelHelper.decrypt(-924, 15406);
    encodedStrings[4307] = ModelHelper.decrypt(-923, 8803);
    encodedStrings[4308] = ModelHelper.decrypt(-926, 21669);
    encodedStrings[4309] = ModelHelper.decrypt(-925, -6442);
    encodedStrings[4310] = ModelHelper.decrypt(-928, -7433);
    encodedStrings[4311] = ModelHelper.decrypt(-927, 3710);
    encodedStrings[4312] = ModelHelper.decrypt(-914, -241);
    encodedStrings[4313] = ModelHelper.decrypt(-913, 6646);
    encodedStrings[4314] = ModelHelper.decrypt(-916, -24135);
    encodedStrings[4315] = ModelHelper.decrypt(-915, 9370);
    encodedStrings[4316] = ModelHelper.decrypt(-918, 28799);
    encodedStrings[4317] = ModelHelper.decrypt(-917, -19137);
    encodedStrings[4318] = ModelHelper.decrypt(-920, 21836);
    encodedStrings[4319] = ModelHelper.decrypt(-919, 12517);
    encodedStrings[4320] = ModelHelper.decrypt(-938, 29564);
    encodedStrings[4321] = ModelHelper.decrypt(-937, 30948);
    encodedStrings[4322] = ModelHelper.decrypt(-940, -29568);
    encodedStrings[4323] = ModelHelper.decrypt(-939, -14714);
    encodedStrings[4324] = ModelHelper.decrypt(-942, -7087);
    encodedStrings[4325] = ModelHelper.decrypt(-941, 4959);
    encodedStrings[4326] = ModelHelper.decrypt(-944, -25023);
    encodedStrings[4327] = ModelHelper.decrypt(-943, 6472);
    encodedStrings[4328] = ModelHelper.decrypt(-930, 10220);
    encodedStrings[4329] = ModelHelper.decrypt(-929, 17119);
    encodedStrings[4330] = ModelHelper.decrypt(-932, -8054);
    encodedStrings[4331] = ModelHelper.decrypt(-931, -31761);
    encodedStrings[4332] = ModelHelper.decrypt(-934, -18349);
    encodedStrings[4333] = ModelHelper.decrypt(-933, 10360);
    encodedStrings[4334] = ModelHelper.decrypt(-936, -1520);
    encodedStrings[4335] = ModelHelper.decrypt(-935, -13285);
    encodedStrings[4336] = ModelHelper.decrypt(-954, -20246);
    encodedStrings[4337] = ModelHelper.decrypt(-953, 22593);
    encodedStrings[4338] = ModelHelper.decrypt(-956, -27177);
    encodedStrings[4339] = ModelHelper.decrypt(-955, -20395);
    encodedStrings[4340] = ModelHelper.decrypt(-958, 25145);
    encodedStrings[4341] = ModelHelper.decrypt(-957, -15596);
    encodedStrings[4342] = ModelHelper.decrypt(-960, 22073);
    encodedStrings[4343] = ModelHelper.decrypt(-959, 24822);
    encodedStrings[4344] = ModelHelper.decrypt(-946, -6497);
    encodedStrings[4345] = ModelHelper.decrypt(-945, -6999);
    encodedStrings[4346] = ModelHelper.decrypt(-948, 23511);
    encodedStrings[4347] = ModelHelper.decrypt(-947, 24704);
    encodedStrings[4348] = ModelHelper.decrypt(-950, -513);
    encodedStrings[4349] = ModelHelper.decrypt(-949, 31710);
    encodedStrings[4350] = ModelHelper.decrypt(-952, 23970);
    encodedStrings[4351] = ModelHelper.decrypt(-951, -17215);
    encodedStrings[4352] = ModelHelper.decrypt(-586, -6005);
    encodedStrings[4353] = ModelHelper.decrypt(-585, -23732);
    encodedStrings[4354] = ModelHelper.decrypt(-588, -2238);
    encodedStrings[4355] = ModelHelper.decrypt(-587, -28466);
    encodedStrings[4356] = ModelHelper.decrypt(-590, -12753);
    encodedStrings[4357] = ModelHelper.decrypt(-589, -14205);
    encodedStrings[4358] = ModelHelper.decrypt(-592, 13310);
    encodedStrings[4359] = ModelHelper.decrypt(-591, -4816);
    encodedStrings[4360] = ModelHelper.decrypt(-578, 2569);
    encodedStrings[4361] = ModelHelper.decrypt(-577, 15533);
    encodedStrings[4362] = ModelHelper.decrypt(-580, -26758);
    encodedStrings[4363] = ModelHelper.decrypt(-579, 32483);
    encodedStrings[4364] = ModelHelper.decrypt(-582, -16401);
    encodedStrings[4365] = ModelHelper.decrypt(-581, 26182);
    encodedStrings[4366] = ModelHelper.decrypt(-584, -21642);
    encodedStrings[4367] = ModelHelper.decrypt(-583, -15405);
    encodedStrings[4368] = ModelHelper.decrypt(-602, 28690);
    encodedStrings[4369] = ModelHelper.decrypt(-601, 30959);
    encodedStrings[4370] = ModelHelper.decrypt(-604, -7617);
    encodedStrings[4371] = ModelHelper.decrypt(-603, -22897);
    encodedStrings[4372] = ModelHelper.decrypt(-606, -18549);
    encodedStrings[4373] = ModelHelper.decrypt(-605, -29136);
    encodedStrings[4374] = ModelHelper.decrypt(-608, -4547);
    encodedStrings[4375] = ModelHelper.decrypt(-607, 1178);
    encodedStrings[4376] = ModelHelper.decrypt(-594, -26049);
    encodedStrings[4377] = ModelHelper.decrypt(-593, 7375);
    encodedStrings[4378] = ModelHelper.decrypt(-596, -4953);
    encodedStrings[4379] = ModelHelper.decrypt(-595, 30174);
    encodedStrings[4380] = ModelHelper.decrypt(-598, -8431);
    encodedStrings[4381] = ModelHelper.decrypt(-597, -28764);
    encodedStrings[4382] = ModelHelper.decrypt(-600, -24451);
    encodedStrings[4383] = ModelHelper.decrypt(-599, 32417);
    encodedStrings[4384] = ModelHelper.decrypt(-618, -19064);
    encodedStrings[4385] = ModelHelper.decrypt(-617, -24352);
    encodedStrings[4386] = ModelHelper.decrypt(-620, -23007);
    encodedStrings[4387] = ModelHelper.decrypt(-619, -53);
    encodedStrings[4388] = ModelHelper.decrypt(-622, -3552);
    encodedStrings[4389] = ModelHelper.decrypt(-621, 24172);
    encodedStrings[4390] = ModelHelper.decrypt(-624, -6556);
    encodedStrings[4391] = ModelHelper.decrypt(-623, -28045);
    encodedStrings[4392] = ModelHelper.decrypt(-610, 24098);
    encodedStrings[4393] = ModelHelper.decrypt(-609, 1915);
    encodedStrings[4394] = ModelHelper.decrypt(-612, -27395);
    encodedStrings[4395] = ModelHelper.decrypt(-611, -19044);
    encodedStrings[4396] = ModelHelper.decrypt(-614, 26243);
    encodedStrings[4397] = ModelHelper.decrypt(-613, -13095);
    encodedStrings[4398] = ModelHelper.decrypt(-616, -20804);
    encodedStrings[4399] = ModelHelper.decrypt(-615, -13397);
    encodedStrings[4400] = ModelHelper.decrypt(-634, 14507);
    encodedStrings[4401] = ModelHelper.decrypt(-633, -10385);
    encodedStrings[4402] = ModelHelper.decrypt(-636, -10859);
    encodedStrings[4403] = ModelHelper.decrypt(-635, -26488);
    encodedStrings[4404] = ModelHelper.decrypt(-638, 15012);
    encodedStrings[4405] = ModelHelper.decrypt(-637, 10185);
    encodedStrings[4406] = ModelHelper.decrypt(-640, -27933);
    encodedStrings[4407] = ModelHelper.decrypt(-639, 11850);
    encodedStrings[4408] = ModelHelper.decrypt(-626, -17591);
    encodedStrings[4409] = ModelHelper.decrypt(-625, -25045);
    encodedStrings[4410] = ModelHelper.decrypt(-628, 20375);
    encodedStrings[4411] = ModelHelper.decrypt(-627, 25273);
    encodedStrings[4412] = ModelHelper.decrypt(-630, 5369);
    encodedStrings[4413] = ModelHelper.decrypt(-629, 2803);
    encodedStrings[4414] = ModelHelper.decrypt(-632, 21792);
    encodedStrings[4415] = ModelHelper.decrypt(-631, 23536);
    encodedStrings[4416] = ModelHelper.decrypt(-522, -16317);
    encodedStrings[4417] = ModelHelper.decrypt(-521, 11103);
    encodedStrings[4418] = ModelHelper.decrypt(-524, 15209);
    encodedStrings[4419] = ModelHelper.decrypt(-523, 11837);
    encodedStrings[4420] = ModelHelper.decrypt(-526, 12283);
    encodedStrings[4421] = ModelHelper.decrypt(-525, -23901);
    encodedStrings[4422] = ModelHelper.decrypt(-528, -2852);
    encodedStrings[4423] = ModelHelper.decrypt(-527, -23089);
    encodedStrings[4424] = ModelHelper.decrypt(-514, 23093);
    encodedStrings[4425] = ModelHelper.decrypt(-513, 23623);
    encodedStrings[4426] = ModelHelper.decrypt(-516, 22923);
    encodedStrings[4427] = ModelHelper.decrypt(-515, 552);
    encodedStrings[4428] = ModelHelper.decrypt(-518, 32218);
    encodedStrings[4429] = ModelHelper.decrypt(-517, -21497);
    encodedStrings[4430] = ModelHelper.decrypt(-520, -30856);
    encodedStrings[4431] = ModelHelper.decrypt(-519, -12490);
    encodedStrings[4432] = ModelHelper.decrypt(-538, 23840);
    encodedStrings[4433] = ModelHelper.decrypt(-537, 29049);
    encodedStrings[4434] = ModelHelper.decrypt(-540, -21460);
    encodedStrings[4435] = ModelHelper.decrypt(-539, 16407);
    encodedStrings[4436] = ModelHelper.decrypt(-542, -1256);
    encodedStrings[4437] = ModelHelper.decrypt(-541, 20251);
    encodedStrings[4438] = ModelHelper.decrypt(-544, -959);
    encodedStrings[4439] = ModelHelper.decrypt(-543, -31313);
    encodedStrings[4440] = ModelHelper.decrypt(-530, 9309);
    encodedStrings[4441] = ModelHelper.decrypt(-529, 11464);
    encodedStrings[4442] = ModelHelper.decrypt(-532, -31734);
    encodedStrings[4443] = ModelHelper.decrypt(-531, 14758);
    encodedStrings[4444] = ModelHelper.decrypt(-534, -24623);
    encodedStrings[4445] = ModelHelper.decrypt(-533, -19444);
    encodedStrings[4446] = ModelHelper.decrypt(-536, -16150);
    encodedStrings[4447] = ModelHelper.decrypt(-535, -13433);
    encodedStrings[4448] = ModelHelper.decrypt(-554, -7212);
    encodedStrings[4449] = ModelHelper.decrypt(-553, -13725);
    encodedStrings[4450] = ModelHelper.decrypt(-556, 25245);
    encodedStrings[4451] = ModelHelper.decrypt(-555, 6272);
    encodedStrings[4452] = ModelHelper.decrypt(-558, -7097);
    encodedStrings[4453] = ModelHelper.decrypt(-557, -11822);
    encodedStrings[4454] = ModelHelper.decrypt(-560, 14188);
    encodedStrings[4455] = ModelHelper.decrypt(-559, -16990);
    encodedStrings[4456] = ModelHelper.decrypt(-546, -2258);
    encodedStrings[4457] = ModelHelper.decrypt(-545, -1823);
    encodedStrings[4458] = ModelHelper.decrypt(-548, -19915);
    encodedStrings[4459] = ModelHelper.decrypt(-547, -4670);
    encodedStrings[4460] = ModelHelper.decrypt(-550, 7396);
    encodedStrings[4461] = ModelHelper.decrypt(-549, 6185);
    encodedStrings[4462] = ModelHelper.decrypt(-552, 29411);
    encodedStrings[4463] = ModelHelper.decrypt(-551, -35);
    encodedStrings[4464] = ModelHelper.decrypt(-570, 32187);
    encodedStrings[4465] = ModelHelper.decrypt(-569, -28343);
    encodedStrings[4466] = ModelHelper.decrypt(-572, 3330);
    encodedStrings[4467] = ModelHelper.decrypt(-571, 13899);
    encodedStrings[4468] = ModelHelper.decrypt(-574, 9423);
    encodedStrings[4469] = ModelHelper.decrypt(-573, 22420);
    encodedStrings[4470] = ModelHelper.decrypt(-576, -29544);
    encodedStrings[4471] = ModelHelper.decrypt(-575, 22991);
    encodedStrings[4472] = ModelHelper.decrypt(-562, 12047);
    encodedStrings[4473] = ModelHelper.decrypt(-561, 12229);
    encodedStrings[4474] = ModelHelper.decrypt(-564, 9969);
    encodedStrings[4475] = ModelHelper.decrypt(-563, 14175);
    encodedStrings[4476] = ModelHelper.decrypt(-566, -3974);
    encodedStrings[4477] = ModelHelper.decrypt(-565, 1285);
    encodedStrings[4478] = ModelHelper.decrypt(-568, 28471);
    encodedStrings[4479] = ModelHelper.decrypt(-567, 20124);
    encodedStrings[4480] = ModelHelper.decrypt(-714, -26911);
    encodedStrings[4481] = ModelHelper.decrypt(-713, -28941);
    encodedStrings[4482] = ModelHelper.decrypt(-716, -21777);
    encodedStrings[4483] = ModelHelper.decrypt(-715, -16272);
    encodedStrings[4484] = ModelHelper.decrypt(-718, 23362);
    encodedStrings[4485] = ModelHelper.decrypt(-717, 32029);
    encodedStrings[4486] = ModelHelper.decrypt(-720, 12091);
    encodedStrings[4487] = ModelHelper.decrypt(-719, -30150);
    encodedStrings[4488] = ModelHelper.decrypt(-706, 26125);
    encodedStrings[4489] = ModelHelper.decrypt(-705, -15165);
    encodedStrings[4490] = ModelHelper.decrypt(-708, -5088);
    encodedStrings[4491] = ModelHelper.decrypt(-707, 18197);
    encodedStrings[4492] = ModelHelper.decrypt(-710, -16251);
    encodedStrings[4493] = ModelHelper.decrypt(-709, -29509);
    encodedStrings[4494] = ModelHelper.decrypt(-712, 22538);
    encodedStrings[4495] = ModelHelper.decrypt(-711, -4465);
    encodedStrings[4496] = ModelHelper.decrypt(-730, -7381);
    encodedStrings[4497] = ModelHelper.decrypt(-729, 2691);
    encodedStrings[4498] = ModelHelper.decrypt(-732, 24167);
    encodedStrings[4499] = ModelHelper.decrypt(-731, -22399);
    encodedStrings[4500] = ModelHelper.decrypt(-734, -20716);
    encodedStrings[4501] = ModelHelper.decrypt(-733, -11826);
    encodedStrings[4502] = ModelHelper.decrypt(-736, -24793);
    encodedStrings[4503] = ModelHelper.decrypt(-735, 21320);
    encodedStrings[4504] = ModelHelper.decrypt(-722, -28454);
    encodedStrings[4505] = ModelHelper.decrypt(-721, 10236);
    encodedStrings[4506] = ModelHelper.decrypt(-724, 522);
    encodedStrings[4507] = ModelHelper.decrypt(-723, 23225);
    encodedStrings[4508] = ModelHelper.decrypt(-726, 30907);
    encodedStrings[4509] = ModelHelper.decrypt(-725, 21797);
    encodedStrings[4510] = ModelHelper.decrypt(-728, 1431);
    encodedStrings[4511] = ModelHelper.decrypt(-727, -13150);
    encodedStrings[4512] = ModelHelper.decrypt(-746, -8418);
    encodedStrings[4513] = ModelHelper.decrypt(-745, -3566);
    encodedStrings[4514] = ModelHelper.decrypt(-748, -22852);
    encodedStrings[4515] = ModelHelper.decrypt(-747, 5459);
    // This is the last slot written. Each index from 2262 through 4516 is assigned exactly once,
    // so no slot is overwritten within this method. Moving an entry to another index means
    // changing both that index and the pair of arguments passed to decrypt.
    encodedStrings[4516] = ModelHelper.decrypt(-750, -15187);
  }

/**
 * In the code shown, the class has only static state and a private static method, so every caller
 * shares the same arrays.
 */
  // Fills slots 4517 to 5875 of the string table with decoded entries.
  private static void fillTable() {
    // The stores run strictly top to bottom, one slot per statement, 1359 in all (5875 - 4517 +
    // 1). If any decrypt call throws, the exception leaves the method at once. Slots before it
    // already hold new values, and slots after it keep whatever they held before the call. Each
    // call takes two int arguments. Across this whole method no first argument appears twice,
    // while second arguments do repeat: -25140 is used for both slot 5120 and slot 5313. Any new
    // entry should follow the same rule for the first argument if the listing is to stay
    // consistent.
    encodedStrings[4517] = decrypt(-749, 5221);
    encodedStrings[4518] = decrypt(-752, 18765);
    encodedStrings[4519] = decrypt(-751, 18912);
    encodedStrings[4520] = decrypt(-738, -13640);
    encodedStrings[4521] = decrypt(-737, -30905);
    encodedStrings[4522] = decrypt(-740, -11401);
    encodedStrings[4523] = decrypt(-739, 12133);
    encodedStrings[4524] = decrypt(-742, 30958);
    encodedStrings[4525] = decrypt(-741, -12325);
    encodedStrings[4526] = decrypt(-744, 3087);
    encodedStrings[4527] = decrypt(-743, 18313);
    // From slot 4528 the first arguments no longer follow slot order one to one. Each run of eight
    // slots uses eight consecutive values, listed in pairs with the smaller value second. For
    // example, slots 4528 to 4535 take -762, -761, -764, -763, -766, -765, -768, -767. Slots 4517
    // to 4543 together use each value from -737 to -768 at most once.
    encodedStrings[4528] = decrypt(-762, 31996);
    encodedStrings[4529] = decrypt(-761, 9516);
    encodedStrings[4530] = decrypt(-764, 13699);
    encodedStrings[4531] = decrypt(-763, -4887);
    encodedStrings[4532] = decrypt(-766, 23003);
    encodedStrings[4533] = decrypt(-765, 18616);
    encodedStrings[4534] = decrypt(-768, 23947);
    encodedStrings[4535] = decrypt(-767, -14977);
    encodedStrings[4536] = decrypt(-754, -24570);
    encodedStrings[4537] = decrypt(-753, -11130);
    encodedStrings[4538] = decrypt(-756, 19922);
    encodedStrings[4539] = decrypt(-755, 15421);
    encodedStrings[4540] = decrypt(-758, 26550);
    encodedStrings[4541] = decrypt(-757, -13846);
    encodedStrings[4542] = decrypt(-760, -2835);
    encodedStrings[4543] = decrypt(-759, -28291);
    // Slots 4544 to 4607 form one block of 64 aligned on a multiple of 64. Their first arguments
    // are exactly the 64 values from -641 to -704, each used once. Every later 64-slot block in
    // this method likewise draws on its own band of 64 consecutive values that no other block
    // shares.
    encodedStrings[4544] = decrypt(-650, -29510);
    encodedStrings[4545] = decrypt(-649, -19945);
    encodedStrings[4546] = decrypt(-652, -3321);
    encodedStrings[4547] = decrypt(-651, 31085);
    encodedStrings[4548] = decrypt(-654, -15457);
    encodedStrings[4549] = decrypt(-653, -7952);
    encodedStrings[4550] = decrypt(-656, 31294);
    encodedStrings[4551] = decrypt(-655, 3278);
    encodedStrings[4552] = decrypt(-642, 8106);
    encodedStrings[4553] = decrypt(-641, -32381);
    encodedStrings[4554] = decrypt(-644, 25868);
    encodedStrings[4555] = decrypt(-643, -8905);
    encodedStrings[4556] = decrypt(-646, 12267);
    encodedStrings[4557] = decrypt(-645, 24606);
    encodedStrings[4558] = decrypt(-648, 32607);
    encodedStrings[4559] = decrypt(-647, 19147);
    encodedStrings[4560] = decrypt(-666, 2549);
    encodedStrings[4561] = decrypt(-665, 14044);
    encodedStrings[4562] = decrypt(-668, -19232);
    encodedStrings[4563] = decrypt(-667, -12052);
    encodedStrings[4564] = decrypt(-670, -24061);
    encodedStrings[4565] = decrypt(-669, -24936);
    encodedStrings[4566] = decrypt(-672, -15594);
    encodedStrings[4567] = decrypt(-671, 309);
    encodedStrings[4568] = decrypt(-658, 1219);
    encodedStrings[4569] = decrypt(-657, -6086);
    encodedStrings[4570] = decrypt(-660, 24247);
    encodedStrings[4571] = decrypt(-659, 21692);
    encodedStrings[4572] = decrypt(-662, -3663);
    encodedStrings[4573] = decrypt(-661, 8643);
    encodedStrings[4574] = decrypt(-664, -7057);
    encodedStrings[4575] = decrypt(-663, -5726);
    encodedStrings[4576] = decrypt(-682, 4563);
    encodedStrings[4577] = decrypt(-681, 29296);
    encodedStrings[4578] = decrypt(-684, 18752);
    encodedStrings[4579] = decrypt(-683, -1310);
    encodedStrings[4580] = decrypt(-686, -16998);
    encodedStrings[4581] = decrypt(-685, -14754);
    encodedStrings[4582] = decrypt(-688, 23099);
    encodedStrings[4583] = decrypt(-687, 28059);
    encodedStrings[4584] = decrypt(-674, -17059);
    encodedStrings[4585] = decrypt(-673, 6726);
    encodedStrings[4586] = decrypt(-676, 4736);
    encodedStrings[4587] = decrypt(-675, -10413);
    encodedStrings[4588] = decrypt(-678, 8539);
    encodedStrings[4589] = decrypt(-677, -1921);
    encodedStrings[4590] = decrypt(-680, 31882);
    encodedStrings[4591] = decrypt(-679, 20122);
    encodedStrings[4592] = decrypt(-698, -8468);
    encodedStrings[4593] = decrypt(-697, -11403);
    encodedStrings[4594] = decrypt(-700, -2547);
    encodedStrings[4595] = decrypt(-699, 4794);
    encodedStrings[4596] = decrypt(-702, -30377);
    encodedStrings[4597] = decrypt(-701, -3422);
    encodedStrings[4598] = decrypt(-704, -3733);
    encodedStrings[4599] = decrypt(-703, -15073);
    encodedStrings[4600] = decrypt(-690, 28732);
    encodedStrings[4601] = decrypt(-689, -15566);
    encodedStrings[4602] = decrypt(-692, 28225);
    encodedStrings[4603] = decrypt(-691, 2499);
    encodedStrings[4604] = decrypt(-694, -443);
    encodedStrings[4605] = decrypt(-693, -23579);
    encodedStrings[4606] = decrypt(-696, 25831);
    encodedStrings[4607] = decrypt(-695, 26576);
    // Slots 4608 to 4671 use first arguments -321 to -384. The band is lower in magnitude than the
    // previous block's, so the bands are not in slot order. Look up a slot's argument here rather
    // than computing it from the slot number.
    encodedStrings[4608] = decrypt(-330, 18409);
    encodedStrings[4609] = decrypt(-329, -28050);
    encodedStrings[4610] = decrypt(-332, 1917);
    encodedStrings[4611] = decrypt(-331, 13608);
    encodedStrings[4612] = decrypt(-334, 20411);
    encodedStrings[4613] = decrypt(-333, 127);
    encodedStrings[4614] = decrypt(-336, -13713);
    encodedStrings[4615] = decrypt(-335, 7294);
    encodedStrings[4616] = decrypt(-322, 30282);
    encodedStrings[4617] = decrypt(-321, -906);
    encodedStrings[4618] = decrypt(-324, -125);
    encodedStrings[4619] = decrypt(-323, 17148);
    encodedStrings[4620] = decrypt(-326, -7113);
    encodedStrings[4621] = decrypt(-325, 16250);
    encodedStrings[4622] = decrypt(-328, 6591);
    encodedStrings[4623] = decrypt(-327, 28958);
    encodedStrings[4624] = decrypt(-346, -26715);
    encodedStrings[4625] = decrypt(-345, -557);
    encodedStrings[4626] = decrypt(-348, -30399);
    encodedStrings[4627] = decrypt(-347, 16458);
    encodedStrings[4628] = decrypt(-350, -1744);
    encodedStrings[4629] = decrypt(-349, 12843);
    encodedStrings[4630] = decrypt(-352, -14990);
    encodedStrings[4631] = decrypt(-351, -2589);
    encodedStrings[4632] = decrypt(-338, 7541);
    encodedStrings[4633] = decrypt(-337, 542);
    encodedStrings[4634] = decrypt(-340, 6925);
    encodedStrings[4635] = decrypt(-339, 832);
    encodedStrings[4636] = decrypt(-342, 10980);
    encodedStrings[4637] = decrypt(-341, 31375);
    encodedStrings[4638] = decrypt(-344, -21237);
    encodedStrings[4639] = decrypt(-343, 19697);
    encodedStrings[4640] = decrypt(-362, -18759);
    encodedStrings[4641] = decrypt(-361, -22318);
    encodedStrings[4642] = decrypt(-364, 3083);
    encodedStrings[4643] = decrypt(-363, 9074);
    encodedStrings[4644] = decrypt(-366, -21274);
    encodedStrings[4645] = decrypt(-365, -8122);
    encodedStrings[4646] = decrypt(-368, 31072);
    encodedStrings[4647] = decrypt(-367, 29593);
    encodedStrings[4648] = decrypt(-354, 13926);
    encodedStrings[4649] = decrypt(-353, -29481);
    encodedStrings[4650] = decrypt(-356, 18436);
    encodedStrings[4651] = decrypt(-355, -17514);
    encodedStrings[4652] = decrypt(-358, 13149);
    encodedStrings[4653] = decrypt(-357, 15849);
    encodedStrings[4654] = decrypt(-360, -16669);
    encodedStrings[4655] = decrypt(-359, 9714);
    encodedStrings[4656] = decrypt(-378, 22321);
    encodedStrings[4657] = decrypt(-377, -23843);
    encodedStrings[4658] = decrypt(-380, 18542);
    encodedStrings[4659] = decrypt(-379, -16779);
    encodedStrings[4660] = decrypt(-382, -25966);
    encodedStrings[4661] = decrypt(-381, -2771);
    encodedStrings[4662] = decrypt(-384, 26154);
    encodedStrings[4663] = decrypt(-383, 6351);
    encodedStrings[4664] = decrypt(-370, -6201);
    encodedStrings[4665] = decrypt(-369, -20153);
    encodedStrings[4666] = decrypt(-372, 23601);
    encodedStrings[4667] = decrypt(-371, 21253);
    encodedStrings[4668] = decrypt(-374, 19158);
    encodedStrings[4669] = decrypt(-373, -961);
    encodedStrings[4670] = decrypt(-376, -10698);
    encodedStrings[4671] = decrypt(-375, 15182);
    // Slots 4672 to 4735 use first arguments -257 to -320.
    encodedStrings[4672] = decrypt(-266, 3160);
    encodedStrings[4673] = decrypt(-265, 21669);
    encodedStrings[4674] = decrypt(-268, 30160);
    encodedStrings[4675] = decrypt(-267, 19584);
    encodedStrings[4676] = decrypt(-270, -26245);
    encodedStrings[4677] = decrypt(-269, 16741);
    encodedStrings[4678] = decrypt(-272, -12378);
    encodedStrings[4679] = decrypt(-271, -6865);
    encodedStrings[4680] = decrypt(-258, -8479);
    encodedStrings[4681] = decrypt(-257, -12747);
    encodedStrings[4682] = decrypt(-260, 16474);
    encodedStrings[4683] = decrypt(-259, -10752);
    encodedStrings[4684] = decrypt(-262, -24250);
    encodedStrings[4685] = decrypt(-261, 28283);
    encodedStrings[4686] = decrypt(-264, -32249);
    encodedStrings[4687] = decrypt(-263, -5681);
    encodedStrings[4688] = decrypt(-282, 31416);
    encodedStrings[4689] = decrypt(-281, -28931);
    encodedStrings[4690] = decrypt(-284, -8977);
    encodedStrings[4691] = decrypt(-283, -16637);
    encodedStrings[4692] = decrypt(-286, 4004);
    encodedStrings[4693] = decrypt(-285, -15550);
    encodedStrings[4694] = decrypt(-288, 4812);
    encodedStrings[4695] = decrypt(-287, -12675);
    encodedStrings[4696] = decrypt(-274, -21591);
    encodedStrings[4697] = decrypt(-273, 11826);
    encodedStrings[4698] = decrypt(-276, 16236);
    encodedStrings[4699] = decrypt(-275, -17306);
    encodedStrings[4700] = decrypt(-278, 17306);
    encodedStrings[4701] = decrypt(-277, 24135);
    encodedStrings[4702] = decrypt(-280, 31665);
    encodedStrings[4703] = decrypt(-279, 29753);
    encodedStrings[4704] = decrypt(-298, 4300);
    encodedStrings[4705] = decrypt(-297, -1285);
    encodedStrings[4706] = decrypt(-300, -16338);
    encodedStrings[4707] = decrypt(-299, -673);
    encodedStrings[4708] = decrypt(-302, 20466);
    encodedStrings[4709] = decrypt(-301, -17246);
    encodedStrings[4710] = decrypt(-304, -32685);
    encodedStrings[4711] = decrypt(-303, -9433);
    encodedStrings[4712] = decrypt(-290, -30648);
    encodedStrings[4713] = decrypt(-289, -22797);
    encodedStrings[4714] = decrypt(-292, -11870);
    encodedStrings[4715] = decrypt(-291, -1449);
    encodedStrings[4716] = decrypt(-294, 888);
    encodedStrings[4717] = decrypt(-293, -12492);
    encodedStrings[4718] = decrypt(-296, 18056);
    encodedStrings[4719] = decrypt(-295, -8155);
    encodedStrings[4720] = decrypt(-314, -29022);
    encodedStrings[4721] = decrypt(-313, -1485);
    encodedStrings[4722] = decrypt(-316, -12085);
    encodedStrings[4723] = decrypt(-315, -27616);
    encodedStrings[4724] = decrypt(-318, 14396);
    encodedStrings[4725] = decrypt(-317, -25917);
    encodedStrings[4726] = decrypt(-320, 29300);
    encodedStrings[4727] = decrypt(-319, 25516);
    encodedStrings[4728] = decrypt(-306, 10979);
    encodedStrings[4729] = decrypt(-305, 31682);
    encodedStrings[4730] = decrypt(-308, -25539);
    encodedStrings[4731] = decrypt(-307, -13129);
    encodedStrings[4732] = decrypt(-310, 16023);
    encodedStrings[4733] = decrypt(-309, 21599);
    encodedStrings[4734] = decrypt(-312, -28150);
    encodedStrings[4735] = decrypt(-311, 8409);
    // Slots 4736 to 4799 use first arguments -449 to -512.
    encodedStrings[4736] = decrypt(-458, -14637);
    encodedStrings[4737] = decrypt(-457, 29104);
    encodedStrings[4738] = decrypt(-460, -22650);
    encodedStrings[4739] = decrypt(-459, 30270);
    encodedStrings[4740] = decrypt(-462, 13927);
    encodedStrings[4741] = decrypt(-461, -12748);
    encodedStrings[4742] = decrypt(-464, 12131);
    encodedStrings[4743] = decrypt(-463, -11025);
    encodedStrings[4744] = decrypt(-450, -17508);
    encodedStrings[4745] = decrypt(-449, 5765);
    encodedStrings[4746] = decrypt(-452, 23428);
    encodedStrings[4747] = decrypt(-451, 32211);
    encodedStrings[4748] = decrypt(-454, -11047);
    encodedStrings[4749] = decrypt(-453, 16944);
    encodedStrings[4750] = decrypt(-456, -19929);
    encodedStrings[4751] = decrypt(-455, -3797);
    encodedStrings[4752] = decrypt(-474, 31185);
    encodedStrings[4753] = decrypt(-473, -16681);
    encodedStrings[4754] = decrypt(-476, 27848);
    encodedStrings[4755] = decrypt(-475, 5583);
    encodedStrings[4756] = decrypt(-478, 18474);
    encodedStrings[4757] = decrypt(-477, 19928);
    encodedStrings[4758] = decrypt(-480, -22403);
    encodedStrings[4759] = decrypt(-479, -20139);
    encodedStrings[4760] = decrypt(-466, 24404);
    encodedStrings[4761] = decrypt(-465, -22167);
    encodedStrings[4762] = decrypt(-468, -9675);
    encodedStrings[4763] = decrypt(-467, -1358);
    encodedStrings[4764] = decrypt(-470, -24172);
    encodedStrings[4765] = decrypt(-469, -2195);
    encodedStrings[4766] = decrypt(-472, -5846);
    encodedStrings[4767] = decrypt(-471, -8660);
    encodedStrings[4768] = decrypt(-490, -6416);
    encodedStrings[4769] = decrypt(-489, -27399);
    encodedStrings[4770] = decrypt(-492, -5196);
    encodedStrings[4771] = decrypt(-491, 12108);
    encodedStrings[4772] = decrypt(-494, 4474);
    encodedStrings[4773] = decrypt(-493, 14392);
    encodedStrings[4774] = decrypt(-496, -32346);
    encodedStrings[4775] = decrypt(-495, -11612);
    encodedStrings[4776] = decrypt(-482, -4939);
    encodedStrings[4777] = decrypt(-481, 140);
    encodedStrings[4778] = decrypt(-484, -31749);
    encodedStrings[4779] = decrypt(-483, 32144);
    encodedStrings[4780] = decrypt(-486, 25839);
    encodedStrings[4781] = decrypt(-485, 31738);
    encodedStrings[4782] = decrypt(-488, 13847);
    encodedStrings[4783] = decrypt(-487, -19005);
    encodedStrings[4784] = decrypt(-506, 6760);
    encodedStrings[4785] = decrypt(-505, 3034);
    encodedStrings[4786] = decrypt(-508, 18213);
    encodedStrings[4787] = decrypt(-507, -4517);
    encodedStrings[4788] = decrypt(-510, -17545);
    encodedStrings[4789] = decrypt(-509, 1446);
    encodedStrings[4790] = decrypt(-512, 23513);
    encodedStrings[4791] = decrypt(-511, 25381);
    encodedStrings[4792] = decrypt(-498, 12026);
    encodedStrings[4793] = decrypt(-497, 14928);
    encodedStrings[4794] = decrypt(-500, 25786);
    encodedStrings[4795] = decrypt(-499, -12542);
    encodedStrings[4796] = decrypt(-502, -19486);
    encodedStrings[4797] = decrypt(-501, -15248);
    encodedStrings[4798] = decrypt(-504, -32448);
    encodedStrings[4799] = decrypt(-503, 18696);
    // Slots 4800 to 4863 use first arguments -385 to -448.
    encodedStrings[4800] = decrypt(-394, 18301);
    encodedStrings[4801] = decrypt(-393, 15994);
    encodedStrings[4802] = decrypt(-396, -21475);
    encodedStrings[4803] = decrypt(-395, 13731);
    encodedStrings[4804] = decrypt(-398, -5887);
    encodedStrings[4805] = decrypt(-397, 18491);
    encodedStrings[4806] = decrypt(-400, -24050);
    encodedStrings[4807] = decrypt(-399, 13727);
    encodedStrings[4808] = decrypt(-386, 22010);
    encodedStrings[4809] = decrypt(-385, 21313);
    encodedStrings[4810] = decrypt(-388, -16953);
    encodedStrings[4811] = decrypt(-387, -8360);
    encodedStrings[4812] = decrypt(-390, 15939);
    encodedStrings[4813] = decrypt(-389, 25700);
    encodedStrings[4814] = decrypt(-392, -32637);
    encodedStrings[4815] = decrypt(-391, 3866);
    encodedStrings[4816] = decrypt(-410, -8827);
    encodedStrings[4817] = decrypt(-409, -5945);
    encodedStrings[4818] = decrypt(-412, 27382);
    encodedStrings[4819] = decrypt(-411, -32690);
    encodedStrings[4820] = decrypt(-414, -1720);
    encodedStrings[4821] = decrypt(-413, 26390);
    encodedStrings[4822] = decrypt(-416, 20484);
    encodedStrings[4823] = decrypt(-415, -9828);
    encodedStrings[4824] = decrypt(-402, 7955);
    encodedStrings[4825] = decrypt(-401, 18513);
    encodedStrings[4826] = decrypt(-404, 7693);
    encodedStrings[4827] = decrypt(-403, 18692);
    encodedStrings[4828] = decrypt(-406, 19339);
    encodedStrings[4829] = decrypt(-405, -11620);
    encodedStrings[4830] = decrypt(-408, -30387);
    encodedStrings[4831] = decrypt(-407, -7037);
    encodedStrings[4832] = decrypt(-426, 1660);
    encodedStrings[4833] = decrypt(-425, -23921);
    encodedStrings[4834] = decrypt(-428, 5124);
    encodedStrings[4835] = decrypt(-427, 18187);
    encodedStrings[4836] = decrypt(-430, 13294);
    encodedStrings[4837] = decrypt(-429, 29159);
    encodedStrings[4838] = decrypt(-432, 579);
    encodedStrings[4839] = decrypt(-431, 10658);
    encodedStrings[4840] = decrypt(-418, -20234);
    encodedStrings[4841] = decrypt(-417, -26548);
    encodedStrings[4842] = decrypt(-420, 28554);
    encodedStrings[4843] = decrypt(-419, -5095);
    encodedStrings[4844] = decrypt(-422, -27702);
    encodedStrings[4845] = decrypt(-421, -31672);
    encodedStrings[4846] = decrypt(-424, 13661);
    encodedStrings[4847] = decrypt(-423, -17372);
    encodedStrings[4848] = decrypt(-442, 23544);
    encodedStrings[4849] = decrypt(-441, -25921);
    encodedStrings[4850] = decrypt(-444, 7450);
    encodedStrings[4851] = decrypt(-443, -4458);
    encodedStrings[4852] = decrypt(-446, -15219);
    encodedStrings[4853] = decrypt(-445, 25936);
    encodedStrings[4854] = decrypt(-448, -2339);
    encodedStrings[4855] = decrypt(-447, 3630);
    encodedStrings[4856] = decrypt(-434, -11028);
    encodedStrings[4857] = decrypt(-433, -5350);
    encodedStrings[4858] = decrypt(-436, 2372);
    encodedStrings[4859] = decrypt(-435, 13168);
    encodedStrings[4860] = decrypt(-438, 30065);
    encodedStrings[4861] = decrypt(-437, -24551);
    encodedStrings[4862] = decrypt(-440, -3766);
    encodedStrings[4863] = decrypt(-439, 2383);
    // Slots 4864 to 4927 use first arguments -65 to -128.
    encodedStrings[4864] = decrypt(-74, -7038);
    encodedStrings[4865] = decrypt(-73, -13079);
    encodedStrings[4866] = decrypt(-76, 9234);
    encodedStrings[4867] = decrypt(-75, 20989);
    encodedStrings[4868] = decrypt(-78, 2376);
    encodedStrings[4869] = decrypt(-77, -19553);
    encodedStrings[4870] = decrypt(-80, -32097);
    encodedStrings[4871] = decrypt(-79, -31633);
    encodedStrings[4872] = decrypt(-66, -29800);
    encodedStrings[4873] = decrypt(-65, -14875);
    encodedStrings[4874] = decrypt(-68, 20758);
    encodedStrings[4875] = decrypt(-67, 23251);
    encodedStrings[4876] = decrypt(-70, 1202);
    encodedStrings[4877] = decrypt(-69, -8229);
    encodedStrings[4878] = decrypt(-72, 7057);
    encodedStrings[4879] = decrypt(-71, -15608);
    encodedStrings[4880] = decrypt(-90, -26203);
    encodedStrings[4881] = decrypt(-89, -30762);
    encodedStrings[4882] = decrypt(-92, -6538);
    encodedStrings[4883] = decrypt(-91, 11690);
    encodedStrings[4884] = decrypt(-94, -15671);
    encodedStrings[4885] = decrypt(-93, 6470);
    encodedStrings[4886] = decrypt(-96, -4484);
    encodedStrings[4887] = decrypt(-95, 9480);
    encodedStrings[4888] = decrypt(-82, 836);
    encodedStrings[4889] = decrypt(-81, -20106);
    encodedStrings[4890] = decrypt(-84, -27608);
    encodedStrings[4891] = decrypt(-83, -30187);
    encodedStrings[4892] = decrypt(-86, 23746);
    encodedStrings[4893] = decrypt(-85, 4318);
    encodedStrings[4894] = decrypt(-88, 588);
    encodedStrings[4895] = decrypt(-87, -20469);
    encodedStrings[4896] = decrypt(-106, -29517);
    encodedStrings[4897] = decrypt(-105, 31593);
    encodedStrings[4898] = decrypt(-108, -12264);
    encodedStrings[4899] = decrypt(-107, 24394);
    encodedStrings[4900] = decrypt(-110, -17027);
    encodedStrings[4901] = decrypt(-109, 17997);
    encodedStrings[4902] = decrypt(-112, -32242);
    encodedStrings[4903] = decrypt(-111, -13955);
    encodedStrings[4904] = decrypt(-98, -9054);
    encodedStrings[4905] = decrypt(-97, 29778);
    encodedStrings[4906] = decrypt(-100, 28509);
    encodedStrings[4907] = decrypt(-99, -27990);
    encodedStrings[4908] = decrypt(-102, -8544);
    encodedStrings[4909] = decrypt(-101, -18989);
    encodedStrings[4910] = decrypt(-104, 21846);
    encodedStrings[4911] = decrypt(-103, -9086);
    encodedStrings[4912] = decrypt(-122, -23216);
    encodedStrings[4913] = decrypt(-121, 10911);
    encodedStrings[4914] = decrypt(-124, 23017);
    encodedStrings[4915] = decrypt(-123, -89);
    encodedStrings[4916] = decrypt(-126, -20600);
    encodedStrings[4917] = decrypt(-125, -25557);
    encodedStrings[4918] = decrypt(-128, -19413);
    encodedStrings[4919] = decrypt(-127, -29588);
    encodedStrings[4920] = decrypt(-114, -10737);
    encodedStrings[4921] = decrypt(-113, -31242);
    encodedStrings[4922] = decrypt(-116, -26235);
    encodedStrings[4923] = decrypt(-115, -22425);
    encodedStrings[4924] = decrypt(-118, 5182);
    encodedStrings[4925] = decrypt(-117, 6736);
    encodedStrings[4926] = decrypt(-120, 4040);
    encodedStrings[4927] = decrypt(-119, 7002);
    // Slots 4928 to 4991 use first arguments -1 to -64. This includes -1 at slot 4937, the
    // smallest magnitude in the method. No first argument here is zero or positive.
    encodedStrings[4928] = decrypt(-10, 29493);
    encodedStrings[4929] = decrypt(-9, -23119);
    encodedStrings[4930] = decrypt(-12, -17789);
    encodedStrings[4931] = decrypt(-11, 12328);
    encodedStrings[4932] = decrypt(-14, -171);
    encodedStrings[4933] = decrypt(-13, 14896);
    encodedStrings[4934] = decrypt(-16, 14900);
    encodedStrings[4935] = decrypt(-15, 30217);
    encodedStrings[4936] = decrypt(-2, -1149);
    encodedStrings[4937] = decrypt(-1, -11497);
    encodedStrings[4938] = decrypt(-4, 3660);
    encodedStrings[4939] = decrypt(-3, 30345);
    encodedStrings[4940] = decrypt(-6, -25293);
    encodedStrings[4941] = decrypt(-5, -17146);
    encodedStrings[4942] = decrypt(-8, 11281);
    encodedStrings[4943] = decrypt(-7, 11419);
    encodedStrings[4944] = decrypt(-26, 27259);
    encodedStrings[4945] = decrypt(-25, 21741);
    encodedStrings[4946] = decrypt(-28, 8853);
    encodedStrings[4947] = decrypt(-27, -1174);
    encodedStrings[4948] = decrypt(-30, 6632);
    encodedStrings[4949] = decrypt(-29, 4806);
    encodedStrings[4950] = decrypt(-32, 12897);
    encodedStrings[4951] = decrypt(-31, 5853);
    encodedStrings[4952] = decrypt(-18, -13789);
    encodedStrings[4953] = decrypt(-17, 21657);
    encodedStrings[4954] = decrypt(-20, 31315);
    encodedStrings[4955] = decrypt(-19, 13454);
    encodedStrings[4956] = decrypt(-22, -16916);
    encodedStrings[4957] = decrypt(-21, 4413);
    encodedStrings[4958] = decrypt(-24, 2964);
    encodedStrings[4959] = decrypt(-23, 16259);
    encodedStrings[4960] = decrypt(-42, 3837);
    encodedStrings[4961] = decrypt(-41, -30015);
    encodedStrings[4962] = decrypt(-44, 886);
    encodedStrings[4963] = decrypt(-43, 28);
    encodedStrings[4964] = decrypt(-46, 17896);
    encodedStrings[4965] = decrypt(-45, 14278);
    encodedStrings[4966] = decrypt(-48, -8613);
    encodedStrings[4967] = decrypt(-47, -20330);
    encodedStrings[4968] = decrypt(-34, -931);
    encodedStrings[4969] = decrypt(-33, 7848);
    encodedStrings[4970] = decrypt(-36, 8140);
    encodedStrings[4971] = decrypt(-35, -19074);
    encodedStrings[4972] = decrypt(-38, -24352);
    encodedStrings[4973] = decrypt(-37, -25792);
    encodedStrings[4974] = decrypt(-40, -6033);
    encodedStrings[4975] = decrypt(-39, -563);
    encodedStrings[4976] = decrypt(-58, -29208);
    encodedStrings[4977] = decrypt(-57, 25796);
    encodedStrings[4978] = decrypt(-60, 1330);
    encodedStrings[4979] = decrypt(-59, -19683);
    encodedStrings[4980] = decrypt(-62, -13817);
    encodedStrings[4981] = decrypt(-61, 18203);
    encodedStrings[4982] = decrypt(-64, -89);
    encodedStrings[4983] = decrypt(-63, 11557);
    encodedStrings[4984] = decrypt(-50, 16956);
    encodedStrings[4985] = decrypt(-49, 16344);
    encodedStrings[4986] = decrypt(-52, -13142);
    encodedStrings[4987] = decrypt(-51, -15528);
    encodedStrings[4988] = decrypt(-54, -2971);
    encodedStrings[4989] = decrypt(-53, 2512);
    encodedStrings[4990] = decrypt(-56, -4944);
    encodedStrings[4991] = decrypt(-55, 2610);
    // Slots 4992 to 5055 use first arguments -193 to -256.
    encodedStrings[4992] = decrypt(-202, 25180);
    encodedStrings[4993] = decrypt(-201, 6394);
    encodedStrings[4994] = decrypt(-204, 17455);
    encodedStrings[4995] = decrypt(-203, 16612);
    encodedStrings[4996] = decrypt(-206, -311);
    encodedStrings[4997] = decrypt(-205, 16260);
    encodedStrings[4998] = decrypt(-208, 12377);
    encodedStrings[4999] = decrypt(-207, -8520);
    encodedStrings[5000] = decrypt(-194, 32028);
    encodedStrings[5001] = decrypt(-193, 112);
    encodedStrings[5002] = decrypt(-196, 9649);
    encodedStrings[5003] = decrypt(-195, -23095);
    encodedStrings[5004] = decrypt(-198, 6012);
    encodedStrings[5005] = decrypt(-197, 8950);
    encodedStrings[5006] = decrypt(-200, -18890);
    encodedStrings[5007] = decrypt(-199, -5436);
    encodedStrings[5008] = decrypt(-218, 27047);
    encodedStrings[5009] = decrypt(-217, 5899);
    encodedStrings[5010] = decrypt(-220, 20465);
    encodedStrings[5011] = decrypt(-219, -22120);
    encodedStrings[5012] = decrypt(-222, 12991);
    encodedStrings[5013] = decrypt(-221, 16159);
    encodedStrings[5014] = decrypt(-224, -19880);
    encodedStrings[5015] = decrypt(-223, -17824);
    encodedStrings[5016] = decrypt(-210, -5518);
    encodedStrings[5017] = decrypt(-209, 19709);
    encodedStrings[5018] = decrypt(-212, 17937);
    encodedStrings[5019] = decrypt(-211, 2136);
    encodedStrings[5020] = decrypt(-214, -29650);
    encodedStrings[5021] = decrypt(-213, 28303);
    encodedStrings[5022] = decrypt(-216, -19947);
    encodedStrings[5023] = decrypt(-215, -29430);
    encodedStrings[5024] = decrypt(-234, 2002);
    encodedStrings[5025] = decrypt(-233, 8768);
    encodedStrings[5026] = decrypt(-236, 10032);
    encodedStrings[5027] = decrypt(-235, -31688);
    encodedStrings[5028] = decrypt(-238, 18790);
    encodedStrings[5029] = decrypt(-237, -7970);
    encodedStrings[5030] = decrypt(-240, -24953);
    encodedStrings[5031] = decrypt(-239, -12831);
    encodedStrings[5032] = decrypt(-226, -20316);
    encodedStrings[5033] = decrypt(-225, -8194);
    encodedStrings[5034] = decrypt(-228, 13731);
    encodedStrings[5035] = decrypt(-227, 26834);
    encodedStrings[5036] = decrypt(-230, 9641);
    encodedStrings[5037] = decrypt(-229, -22239);
    encodedStrings[5038] = decrypt(-232, 1222);
    encodedStrings[5039] = decrypt(-231, -23669);
    encodedStrings[5040] = decrypt(-250, 25641);
    encodedStrings[5041] = decrypt(-249, 10588);
    encodedStrings[5042] = decrypt(-252, -30061);
    encodedStrings[5043] = decrypt(-251, -3408);
    encodedStrings[5044] = decrypt(-254, -25521);
    encodedStrings[5045] = decrypt(-253, -27872);
    encodedStrings[5046] = decrypt(-256, -30045);
    encodedStrings[5047] = decrypt(-255, 10047);
    encodedStrings[5048] = decrypt(-242, -28285);
    encodedStrings[5049] = decrypt(-241, 30234);
    encodedStrings[5050] = decrypt(-244, 24299);
    encodedStrings[5051] = decrypt(-243, 7725);
    encodedStrings[5052] = decrypt(-246, 16251);
    encodedStrings[5053] = decrypt(-245, 2463);
    encodedStrings[5054] = decrypt(-248, -22817);
    encodedStrings[5055] = decrypt(-247, -17791);
    // Slots 5056 to 5119 use first arguments -129 to -192. Together with the blocks above, every
    // value from -1 to -512 is used exactly once between slots 4608 and 5119.
    encodedStrings[5056] = decrypt(-138, 655);
    encodedStrings[5057] = decrypt(-137, 6160);
    encodedStrings[5058] = decrypt(-140, 31574);
    encodedStrings[5059] = decrypt(-139, -4570);
    encodedStrings[5060] = decrypt(-142, -15603);
    encodedStrings[5061] = decrypt(-141, 26565);
    encodedStrings[5062] = decrypt(-144, -9760);
    encodedStrings[5063] = decrypt(-143, 4864);
    encodedStrings[5064] = decrypt(-130, 16344);
    encodedStrings[5065] = decrypt(-129, 23630);
    encodedStrings[5066] = decrypt(-132, -6984);
    encodedStrings[5067] = decrypt(-131, 17161);
    encodedStrings[5068] = decrypt(-134, 18682);
    encodedStrings[5069] = decrypt(-133, 6878);
    encodedStrings[5070] = decrypt(-136, 14732);
    encodedStrings[5071] = decrypt(-135, 659);
    encodedStrings[5072] = decrypt(-154, 7446);
    encodedStrings[5073] = decrypt(-153, 29090);
    encodedStrings[5074] = decrypt(-156, -4913);
    encodedStrings[5075] = decrypt(-155, 6549);
    encodedStrings[5076] = decrypt(-158, -14711);
    encodedStrings[5077] = decrypt(-157, -15559);
    encodedStrings[5078] = decrypt(-160, -19836);
    encodedStrings[5079] = decrypt(-159, -3750);
    encodedStrings[5080] = decrypt(-146, 22809);
    encodedStrings[5081] = decrypt(-145, 5322);
    encodedStrings[5082] = decrypt(-148, 10629);
    encodedStrings[5083] = decrypt(-147, -1929);
    encodedStrings[5084] = decrypt(-150, -27148);
    encodedStrings[5085] = decrypt(-149, -30195);
    encodedStrings[5086] = decrypt(-152, -890);
    encodedStrings[5087] = decrypt(-151, 13039);
    encodedStrings[5088] = decrypt(-170, 5392);
    encodedStrings[5089] = decrypt(-169, -15043);
    encodedStrings[5090] = decrypt(-172, -5339);
    encodedStrings[5091] = decrypt(-171, 5840);
    encodedStrings[5092] = decrypt(-174, 20557);
    encodedStrings[5093] = decrypt(-173, 28927);
    encodedStrings[5094] = decrypt(-176, 14814);
    encodedStrings[5095] = decrypt(-175, -10892);
    encodedStrings[5096] = decrypt(-162, -14118);
    encodedStrings[5097] = decrypt(-161, 20138);
    encodedStrings[5098] = decrypt(-164, -30227);
    encodedStrings[5099] = decrypt(-163, 23865);
    encodedStrings[5100] = decrypt(-166, -5365);
    encodedStrings[5101] = decrypt(-165, 27300);
    encodedStrings[5102] = decrypt(-168, 7795);
    encodedStrings[5103] = decrypt(-167, 17816);
    encodedStrings[5104] = decrypt(-186, 9440);
    encodedStrings[5105] = decrypt(-185, 10925);
    encodedStrings[5106] = decrypt(-188, -20323);
    encodedStrings[5107] = decrypt(-187, 28376);
    encodedStrings[5108] = decrypt(-190, -7748);
    encodedStrings[5109] = decrypt(-189, 10680);
    encodedStrings[5110] = decrypt(-192, 27429);
    encodedStrings[5111] = decrypt(-191, -8512);
    encodedStrings[5112] = decrypt(-178, -22695);
    encodedStrings[5113] = decrypt(-177, 20674);
    encodedStrings[5114] = decrypt(-180, -6270);
    encodedStrings[5115] = decrypt(-179, 24245);
    encodedStrings[5116] = decrypt(-182, -25710);
    encodedStrings[5117] = decrypt(-181, 31885);
    encodedStrings[5118] = decrypt(-184, -16304);
    encodedStrings[5119] = decrypt(-183, 12297);
    // From slot 5120 the first arguments jump in magnitude. Slots 5120 to 5183 use -1857 to -1920.
    encodedStrings[5120] = decrypt(-1866, -25140);
    encodedStrings[5121] = decrypt(-1865, -32637);
    encodedStrings[5122] = decrypt(-1868, -28544);
    encodedStrings[5123] = decrypt(-1867, -15013);
    encodedStrings[5124] = decrypt(-1870, -6610);
    encodedStrings[5125] = decrypt(-1869, 5190);
    encodedStrings[5126] = decrypt(-1872, -2952);
    encodedStrings[5127] = decrypt(-1871, 5415);
    encodedStrings[5128] = decrypt(-1858, 21397);
    encodedStrings[5129] = decrypt(-1857, -10914);
    encodedStrings[5130] = decrypt(-1860, 32182);
    encodedStrings[5131] = decrypt(-1859, -20513);
    encodedStrings[5132] = decrypt(-1862, 22046);
    encodedStrings[5133] = decrypt(-1861, -23945);
    encodedStrings[5134] = decrypt(-1864, -16968);
    encodedStrings[5135] = decrypt(-1863, 9134);
    encodedStrings[5136] = decrypt(-1882, -4601);
    encodedStrings[5137] = decrypt(-1881, -4329);
    encodedStrings[5138] = decrypt(-1884, 23843);
    encodedStrings[5139] = decrypt(-1883, -504);
    encodedStrings[5140] = decrypt(-1886, 16478);
    encodedStrings[5141] = decrypt(-1885, -15253);
    encodedStrings[5142] = decrypt(-1888, 11849);
    encodedStrings[5143] = decrypt(-1887, 17283);
    encodedStrings[5144] = decrypt(-1874, 18851);
    encodedStrings[5145] = decrypt(-1873, 31813);
    encodedStrings[5146] = decrypt(-1876, 16123);
    encodedStrings[5147] = decrypt(-1875, 24995);
    encodedStrings[5148] = decrypt(-1878, -8742);
    encodedStrings[5149] = decrypt(-1877, -8763);
    encodedStrings[5150] = decrypt(-1880, -22363);
    encodedStrings[5151] = decrypt(-1879, -9790);
    encodedStrings[5152] = decrypt(-1898, -7323);
    encodedStrings[5153] = decrypt(-1897, -344);
    encodedStrings[5154] = decrypt(-1900, -15975);
    encodedStrings[5155] = decrypt(-1899, 19059);
    encodedStrings[5156] = decrypt(-1902, -6144);
    encodedStrings[5157] = decrypt(-1901, 7553);
    encodedStrings[5158] = decrypt(-1904, 12282);
    encodedStrings[5159] = decrypt(-1903, -3942);
    encodedStrings[5160] = decrypt(-1890, 11698);
    encodedStrings[5161] = decrypt(-1889, -11319);
    encodedStrings[5162] = decrypt(-1892, 17053);
    encodedStrings[5163] = decrypt(-1891, 5544);
    encodedStrings[5164] = decrypt(-1894, -20262);
    encodedStrings[5165] = decrypt(-1893, 26813);
    encodedStrings[5166] = decrypt(-1896, -9357);
    encodedStrings[5167] = decrypt(-1895, -23238);
    encodedStrings[5168] = decrypt(-1914, -1376);
    encodedStrings[5169] = decrypt(-1913, -30486);
    encodedStrings[5170] = decrypt(-1916, -31724);
    encodedStrings[5171] = decrypt(-1915, -24462);
    encodedStrings[5172] = decrypt(-1918, 12498);
    encodedStrings[5173] = decrypt(-1917, -5422);
    encodedStrings[5174] = decrypt(-1920, 27473);
    encodedStrings[5175] = decrypt(-1919, -24415);
    encodedStrings[5176] = decrypt(-1906, -14229);
    encodedStrings[5177] = decrypt(-1905, -6640);
    encodedStrings[5178] = decrypt(-1908, 1593);
    encodedStrings[5179] = decrypt(-1907, -24458);
    encodedStrings[5180] = decrypt(-1910, -22197);
    encodedStrings[5181] = decrypt(-1909, -3103);
    encodedStrings[5182] = decrypt(-1912, 1932);
    encodedStrings[5183] = decrypt(-1911, -28635);
    // Slots 5184 to 5247 use first arguments -1793 to -1856.
    encodedStrings[5184] = decrypt(-1802, -26389);
    encodedStrings[5185] = decrypt(-1801, 5285);
    encodedStrings[5186] = decrypt(-1804, 527);
    encodedStrings[5187] = decrypt(-1803, -8757);
    encodedStrings[5188] = decrypt(-1806, -10616);
    encodedStrings[5189] = decrypt(-1805, -17292);
    encodedStrings[5190] = decrypt(-1808, -9058);
    encodedStrings[5191] = decrypt(-1807, 19037);
    encodedStrings[5192] = decrypt(-1794, 11758);
    encodedStrings[5193] = decrypt(-1793, 8753);
    encodedStrings[5194] = decrypt(-1796, -12307);
    encodedStrings[5195] = decrypt(-1795, -30685);
    encodedStrings[5196] = decrypt(-1798, -15169);
    encodedStrings[5197] = decrypt(-1797, 12975);
    encodedStrings[5198] = decrypt(-1800, -31454);
    encodedStrings[5199] = decrypt(-1799, -29606);
    encodedStrings[5200] = decrypt(-1818, 31812);
    encodedStrings[5201] = decrypt(-1817, 17877);
    encodedStrings[5202] = decrypt(-1820, 418);
    encodedStrings[5203] = decrypt(-1819, -28563);
    encodedStrings[5204] = decrypt(-1822, -20702);
    encodedStrings[5205] = decrypt(-1821, 3933);
    encodedStrings[5206] = decrypt(-1824, 3582);
    encodedStrings[5207] = decrypt(-1823, -24748);
    encodedStrings[5208] = decrypt(-1810, -15567);
    encodedStrings[5209] = decrypt(-1809, -28099);
    encodedStrings[5210] = decrypt(-1812, -1725);
    encodedStrings[5211] = decrypt(-1811, 6547);
    encodedStrings[5212] = decrypt(-1814, 22500);
    encodedStrings[5213] = decrypt(-1813, 32649);
    encodedStrings[5214] = decrypt(-1816, -28695);
    encodedStrings[5215] = decrypt(-1815, -25202);
    encodedStrings[5216] = decrypt(-1834, -16213);
    encodedStrings[5217] = decrypt(-1833, 23460);
    encodedStrings[5218] = decrypt(-1836, 18247);
    encodedStrings[5219] = decrypt(-1835, 2759);
    encodedStrings[5220] = decrypt(-1838, -24390);
    encodedStrings[5221] = decrypt(-1837, 3136);
    encodedStrings[5222] = decrypt(-1840, 7104);
    encodedStrings[5223] = decrypt(-1839, -31338);
    encodedStrings[5224] = decrypt(-1826, 23766);
    encodedStrings[5225] = decrypt(-1825, -26519);
    encodedStrings[5226] = decrypt(-1828, -18893);
    encodedStrings[5227] = decrypt(-1827, 24667);
    encodedStrings[5228] = decrypt(-1830, 31579);
    encodedStrings[5229] = decrypt(-1829, -6875);
    encodedStrings[5230] = decrypt(-1832, 1193);
    encodedStrings[5231] = decrypt(-1831, 9158);
    encodedStrings[5232] = decrypt(-1850, 16986);
    encodedStrings[5233] = decrypt(-1849, 13123);
    encodedStrings[5234] = decrypt(-1852, -32616);
    encodedStrings[5235] = decrypt(-1851, 27633);
    encodedStrings[5236] = decrypt(-1854, -1681);
    encodedStrings[5237] = decrypt(-1853, 5950);
    encodedStrings[5238] = decrypt(-1856, -183);
    encodedStrings[5239] = decrypt(-1855, 20370);
    encodedStrings[5240] = decrypt(-1842, 12894);
    encodedStrings[5241] = decrypt(-1841, -9232);
    encodedStrings[5242] = decrypt(-1844, -27485);
    encodedStrings[5243] = decrypt(-1843, -15590);
    encodedStrings[5244] = decrypt(-1846, 17488);
    encodedStrings[5245] = decrypt(-1845, -11864);
    encodedStrings[5246] = decrypt(-1848, 4044);
    encodedStrings[5247] = decrypt(-1847, -4361);
    // Slots 5248 to 5311 use first arguments -1985 to -2048. -2048 at slot 5302 is the largest
    // magnitude in this method.
    encodedStrings[5248] = decrypt(-1994, 25511);
    encodedStrings[5249] = decrypt(-1993, -463);
    encodedStrings[5250] = decrypt(-1996, -2915);
    encodedStrings[5251] = decrypt(-1995, 31339);
    encodedStrings[5252] = decrypt(-1998, -6786);
    encodedStrings[5253] = decrypt(-1997, -26392);
    encodedStrings[5254] = decrypt(-2000, -8645);
    encodedStrings[5255] = decrypt(-1999, 10868);
    encodedStrings[5256] = decrypt(-1986, -27264);
    encodedStrings[5257] = decrypt(-1985, -24063);
    encodedStrings[5258] = decrypt(-1988, 658);
    encodedStrings[5259] = decrypt(-1987, -19782);
    encodedStrings[5260] = decrypt(-1990, -28504);
    encodedStrings[5261] = decrypt(-1989, -31850);
    encodedStrings[5262] = decrypt(-1992, -2970);
    encodedStrings[5263] = decrypt(-1991, 932);
    encodedStrings[5264] = decrypt(-2010, 14564);
    encodedStrings[5265] = decrypt(-2009, 15440);
    encodedStrings[5266] = decrypt(-2012, 2969);
    encodedStrings[5267] = decrypt(-2011, 17269);
    encodedStrings[5268] = decrypt(-2014, 26574);
    encodedStrings[5269] = decrypt(-2013, 26104);
    encodedStrings[5270] = decrypt(-2016, -18397);
    encodedStrings[5271] = decrypt(-2015, -6359);
    encodedStrings[5272] = decrypt(-2002, -3241);
    encodedStrings[5273] = decrypt(-2001, -29288);
    encodedStrings[5274] = decrypt(-2004, 27040);
    encodedStrings[5275] = decrypt(-2003, -22042);
    encodedStrings[5276] = decrypt(-2006, -12010);
    encodedStrings[5277] = decrypt(-2005, -1952);
    encodedStrings[5278] = decrypt(-2008, -15044);
    encodedStrings[5279] = decrypt(-2007, -27390);
    encodedStrings[5280] = decrypt(-2026, -19300);
    encodedStrings[5281] = decrypt(-2025, 24113);
    encodedStrings[5282] = decrypt(-2028, -9338);
    encodedStrings[5283] = decrypt(-2027, 3488);
    encodedStrings[5284] = decrypt(-2030, -5364);
    encodedStrings[5285] = decrypt(-2029, -23918);
    encodedStrings[5286] = decrypt(-2032, -22797);
    encodedStrings[5287] = decrypt(-2031, -25428);
    encodedStrings[5288] = decrypt(-2018, -29532);
    encodedStrings[5289] = decrypt(-2017, 20209);
    encodedStrings[5290] = decrypt(-2020, -15449);
    encodedStrings[5291] = decrypt(-2019, -5378);
    encodedStrings[5292] = decrypt(-2022, -11497);
    encodedStrings[5293] = decrypt(-2021, 24956);
    encodedStrings[5294] = decrypt(-2024, 20040);
    encodedStrings[5295] = decrypt(-2023, -13495);
    encodedStrings[5296] = decrypt(-2042, -11703);
    encodedStrings[5297] = decrypt(-2041, 25581);
    encodedStrings[5298] = decrypt(-2044, 12771);
    encodedStrings[5299] = decrypt(-2043, 9989);
    encodedStrings[5300] = decrypt(-2046, 30796);
    encodedStrings[5301] = decrypt(-2045, 5649);
    encodedStrings[5302] = decrypt(-2048, -21704);
    encodedStrings[5303] = decrypt(-2047, -29753);
    encodedStrings[5304] = decrypt(-2034, 3948);
    encodedStrings[5305] = decrypt(-2033, 29081);
    encodedStrings[5306] = decrypt(-2036, 26987);
    encodedStrings[5307] = decrypt(-2035, -22200);
    encodedStrings[5308] = decrypt(-2038, 3457);
    encodedStrings[5309] = decrypt(-2037, 2060);
    encodedStrings[5310] = decrypt(-2040, -26365);
    encodedStrings[5311] = decrypt(-2039, 27948);
    // Slots 5312 to 5375 use first arguments -1921 to -1984. With the three blocks before it,
    // every value from -1793 to -2048 is used once between slots 5120 and 5375.
    encodedStrings[5312] = decrypt(-1930, 707);
    encodedStrings[5313] = decrypt(-1929, -25140);
    encodedStrings[5314] = decrypt(-1932, 32755);
    encodedStrings[5315] = decrypt(-1931, 29698);
    encodedStrings[5316] = decrypt(-1934, 25396);
    encodedStrings[5317] = decrypt(-1933, -6840);
    encodedStrings[5318] = decrypt(-1936, 12355);
    encodedStrings[5319] = decrypt(-1935, -29757);
    encodedStrings[5320] = decrypt(-1922, -27531);
    encodedStrings[5321] = decrypt(-1921, 17459);
    encodedStrings[5322] = decrypt(-1924, 14883);
    encodedStrings[5323] = decrypt(-1923, -12113);
    encodedStrings[5324] = decrypt(-1926, -14647);
    encodedStrings[5325] = decrypt(-1925, 21693);
    encodedStrings[5326] = decrypt(-1928, 2162);
    encodedStrings[5327] = decrypt(-1927, -21803);
    encodedStrings[5328] = decrypt(-1946, -31724);
    encodedStrings[5329] = decrypt(-1945, -8239);
    encodedStrings[5330] = decrypt(-1948, 9506);
    encodedStrings[5331] = decrypt(-1947, -18276);
    encodedStrings[5332] = decrypt(-1950, -27237);
    encodedStrings[5333] = decrypt(-1949, -21955);
    encodedStrings[5334] = decrypt(-1952, -15443);
    encodedStrings[5335] = decrypt(-1951, 15415);
    encodedStrings[5336] = decrypt(-1938, 668);
    encodedStrings[5337] = decrypt(-1937, -15911);
    encodedStrings[5338] = decrypt(-1940, 24963);
    encodedStrings[5339] = decrypt(-1939, 25039);
    encodedStrings[5340] = decrypt(-1942, -5119);
    encodedStrings[5341] = decrypt(-1941, -22646);
    encodedStrings[5342] = decrypt(-1944, 3349);
    encodedStrings[5343] = decrypt(-1943, 7774);
    encodedStrings[5344] = decrypt(-1962, -3354);
    encodedStrings[5345] = decrypt(-1961, -8938);
    encodedStrings[5346] = decrypt(-1964, 10892);
    encodedStrings[5347] = decrypt(-1963, 9716);
    encodedStrings[5348] = decrypt(-1966, -23037);
    encodedStrings[5349] = decrypt(-1965, -419);
    encodedStrings[5350] = decrypt(-1968, -27165);
    encodedStrings[5351] = decrypt(-1967, 24637);
    encodedStrings[5352] = decrypt(-1954, -4337);
    encodedStrings[5353] = decrypt(-1953, 13767);
    encodedStrings[5354] = decrypt(-1956, -5323);
    encodedStrings[5355] = decrypt(-1955, 13636);
    encodedStrings[5356] = decrypt(-1958, -7774);
    encodedStrings[5357] = decrypt(-1957, 22692);
    encodedStrings[5358] = decrypt(-1960, -21815);
    encodedStrings[5359] = decrypt(-1959, 13071);
    encodedStrings[5360] = decrypt(-1978, -1644);
    encodedStrings[5361] = decrypt(-1977, 31155);
    encodedStrings[5362] = decrypt(-1980, -1219);
    encodedStrings[5363] = decrypt(-1979, -25544);
    encodedStrings[5364] = decrypt(-1982, 254);
    encodedStrings[5365] = decrypt(-1981, 18973);
    encodedStrings[5366] = decrypt(-1984, -25971);
    encodedStrings[5367] = decrypt(-1983, -11084);
    encodedStrings[5368] = decrypt(-1970, 17356);
    encodedStrings[5369] = decrypt(-1969, 21518);
    encodedStrings[5370] = decrypt(-1972, 27664);
    encodedStrings[5371] = decrypt(-1971, -29023);
    encodedStrings[5372] = decrypt(-1974, -18469);
    encodedStrings[5373] = decrypt(-1973, -6196);
    encodedStrings[5374] = decrypt(-1976, 23618);
    encodedStrings[5375] = decrypt(-1975, 347);
    // Slots 5376 to 5439 use first arguments -1601 to -1664.
    encodedStrings[5376] = decrypt(-1610, 5569);
    encodedStrings[5377] = decrypt(-1609, 24953);
    encodedStrings[5378] = decrypt(-1612, -3873);
    encodedStrings[5379] = decrypt(-1611, -21973);
    encodedStrings[5380] = decrypt(-1614, 27128);
    encodedStrings[5381] = decrypt(-1613, 12850);
    encodedStrings[5382] = decrypt(-1616, -24829);
    encodedStrings[5383] = decrypt(-1615, 11616);
    encodedStrings[5384] = decrypt(-1602, -14213);
    encodedStrings[5385] = decrypt(-1601, 18888);
    encodedStrings[5386] = decrypt(-1604, 19377);
    encodedStrings[5387] = decrypt(-1603, 30982);
    encodedStrings[5388] = decrypt(-1606, 17046);
    encodedStrings[5389] = decrypt(-1605, 17073);
    encodedStrings[5390] = decrypt(-1608, 4048);
    encodedStrings[5391] = decrypt(-1607, 8243);
    encodedStrings[5392] = decrypt(-1626, 4886);
    encodedStrings[5393] = decrypt(-1625, 32029);
    encodedStrings[5394] = decrypt(-1628, -14294);
    encodedStrings[5395] = decrypt(-1627, -24408);
    encodedStrings[5396] = decrypt(-1630, 29916);
    encodedStrings[5397] = decrypt(-1629, 1788);
    encodedStrings[5398] = decrypt(-1632, 12255);
    encodedStrings[5399] = decrypt(-1631, -25410);
    encodedStrings[5400] = decrypt(-1618, -26469);
    encodedStrings[5401] = decrypt(-1617, 21382);
    encodedStrings[5402] = decrypt(-1620, 16903);
    encodedStrings[5403] = decrypt(-1619, 14226);
    encodedStrings[5404] = decrypt(-1622, 17038);
    encodedStrings[5405] = decrypt(-1621, -21494);
    encodedStrings[5406] = decrypt(-1624, 23703);
    encodedStrings[5407] = decrypt(-1623, 24461);
    encodedStrings[5408] = decrypt(-1642, -30852);
    encodedStrings[5409] = decrypt(-1641, 10942);
    encodedStrings[5410] = decrypt(-1644, 5860);
    encodedStrings[5411] = decrypt(-1643, 9046);
    encodedStrings[5412] = decrypt(-1646, -19610);
    encodedStrings[5413] = decrypt(-1645, -27564);
    encodedStrings[5414] = decrypt(-1648, -8414);
    encodedStrings[5415] = decrypt(-1647, -5320);
    encodedStrings[5416] = decrypt(-1634, 14028);
    encodedStrings[5417] = decrypt(-1633, 32601);
    encodedStrings[5418] = decrypt(-1636, 23548);
    encodedStrings[5419] = decrypt(-1635, 11563);
    encodedStrings[5420] = decrypt(-1638, 17417);
    encodedStrings[5421] = decrypt(-1637, 13409);
    encodedStrings[5422] = decrypt(-1640, 18560);
    encodedStrings[5423] = decrypt(-1639, 960);
    encodedStrings[5424] = decrypt(-1658, 29919);
    encodedStrings[5425] = decrypt(-1657, -17338);
    encodedStrings[5426] = decrypt(-1660, 19772);
    encodedStrings[5427] = decrypt(-1659, 18129);
    encodedStrings[5428] = decrypt(-1662, -29157);
    encodedStrings[5429] = decrypt(-1661, -12730);
    encodedStrings[5430] = decrypt(-1664, -6187);
    encodedStrings[5431] = decrypt(-1663, -16150);
    encodedStrings[5432] = decrypt(-1650, -25465);
    encodedStrings[5433] = decrypt(-1649, 11332);
    encodedStrings[5434] = decrypt(-1652, 13091);
    encodedStrings[5435] = decrypt(-1651, 2659);
    encodedStrings[5436] = decrypt(-1654, -17194);
    encodedStrings[5437] = decrypt(-1653, -15486);
    encodedStrings[5438] = decrypt(-1656, 8319);
    encodedStrings[5439] = decrypt(-1655, 20862);
    // Slots 5440 to 5503 use first arguments -1537 to -1600.
    encodedStrings[5440] = decrypt(-1546, 147);
    encodedStrings[5441] = decrypt(-1545, 5246);
    encodedStrings[5442] = decrypt(-1548, -30050);
    encodedStrings[5443] = decrypt(-1547, -32642);
    encodedStrings[5444] = decrypt(-1550, -9497);
    encodedStrings[5445] = decrypt(-1549, 2436);
    encodedStrings[5446] = decrypt(-1552, 22917);
    encodedStrings[5447] = decrypt(-1551, -23915);
    encodedStrings[5448] = decrypt(-1538, -1551);
    encodedStrings[5449] = decrypt(-1537, 29210);
    encodedStrings[5450] = decrypt(-1540, 4069);
    encodedStrings[5451] = decrypt(-1539, 28308);
    encodedStrings[5452] = decrypt(-1542, -29819);
    encodedStrings[5453] = decrypt(-1541, -26014);
    encodedStrings[5454] = decrypt(-1544, 20484);
    encodedStrings[5455] = decrypt(-1543, -18212);
    encodedStrings[5456] = decrypt(-1562, 26968);
    encodedStrings[5457] = decrypt(-1561, -16344);
    encodedStrings[5458] = decrypt(-1564, 14084);
    encodedStrings[5459] = decrypt(-1563, -15025);
    encodedStrings[5460] = decrypt(-1566, -13030);
    encodedStrings[5461] = decrypt(-1565, -27093);
    encodedStrings[5462] = decrypt(-1568, 20448);
    encodedStrings[5463] = decrypt(-1567, -13410);
    encodedStrings[5464] = decrypt(-1554, -8284);
    encodedStrings[5465] = decrypt(-1553, 31481);
    encodedStrings[5466] = decrypt(-1556, 20951);
    encodedStrings[5467] = decrypt(-1555, -7099);
    encodedStrings[5468] = decrypt(-1558, 28583);
    encodedStrings[5469] = decrypt(-1557, -28944);
    encodedStrings[5470] = decrypt(-1560, 30160);
    encodedStrings[5471] = decrypt(-1559, 3484);
    encodedStrings[5472] = decrypt(-1578, 12809);
    encodedStrings[5473] = decrypt(-1577, 6345);
    encodedStrings[5474] = decrypt(-1580, 27591);
    encodedStrings[5475] = decrypt(-1579, 12273);
    encodedStrings[5476] = decrypt(-1582, -3769);
    encodedStrings[5477] = decrypt(-1581, 23745);
    encodedStrings[5478] = decrypt(-1584, 3200);
    encodedStrings[5479] = decrypt(-1583, -17880);
    encodedStrings[5480] = decrypt(-1570, -24329);
    encodedStrings[5481] = decrypt(-1569, 10636);
    encodedStrings[5482] = decrypt(-1572, -9071);
    encodedStrings[5483] = decrypt(-1571, 31452);
    encodedStrings[5484] = decrypt(-1574, 14756);
    encodedStrings[5485] = decrypt(-1573, -26310);
    encodedStrings[5486] = decrypt(-1576, -7276);
    encodedStrings[5487] = decrypt(-1575, -3576);
    encodedStrings[5488] = decrypt(-1594, 27628);
    encodedStrings[5489] = decrypt(-1593, 17874);
    encodedStrings[5490] = decrypt(-1596, -18545);
    encodedStrings[5491] = decrypt(-1595, -19240);
    encodedStrings[5492] = decrypt(-1598, -7950);
    encodedStrings[5493] = decrypt(-1597, 9695);
    encodedStrings[5494] = decrypt(-1600, 30533);
    encodedStrings[5495] = decrypt(-1599, 3787);
    encodedStrings[5496] = decrypt(-1586, 28335);
    encodedStrings[5497] = decrypt(-1585, -16153);
    encodedStrings[5498] = decrypt(-1588, -30874);
    encodedStrings[5499] = decrypt(-1587, -30858);
    encodedStrings[5500] = decrypt(-1590, 8641);
    encodedStrings[5501] = decrypt(-1589, -12782);
    encodedStrings[5502] = decrypt(-1592, 27345);
    encodedStrings[5503] = decrypt(-1591, -12868);
    // Slots 5504 to 5567 use first arguments -1729 to -1792.
    encodedStrings[5504] = decrypt(-1738, -23281);
    encodedStrings[5505] = decrypt(-1737, -468);
    encodedStrings[5506] = decrypt(-1740, -25459);
    encodedStrings[5507] = decrypt(-1739, 23456);
    encodedStrings[5508] = decrypt(-1742, -27462);
    encodedStrings[5509] = decrypt(-1741, -2297);
    encodedStrings[5510] = decrypt(-1744, 18321);
    encodedStrings[5511] = decrypt(-1743, 5983);
    encodedStrings[5512] = decrypt(-1730, -26601);
    encodedStrings[5513] = decrypt(-1729, -5000);
    encodedStrings[5514] = decrypt(-1732, 8012);
    encodedStrings[5515] = decrypt(-1731, 5146);
    encodedStrings[5516] = decrypt(-1734, 17957);
    encodedStrings[5517] = decrypt(-1733, 9375);
    encodedStrings[5518] = decrypt(-1736, -9249);
    encodedStrings[5519] = decrypt(-1735, -16734);
    encodedStrings[5520] = decrypt(-1754, -18443);
    encodedStrings[5521] = decrypt(-1753, -32629);
    encodedStrings[5522] = decrypt(-1756, 12218);
    encodedStrings[5523] = decrypt(-1755, -10068);
    encodedStrings[5524] = decrypt(-1758, -16765);
    encodedStrings[5525] = decrypt(-1757, 32405);
    encodedStrings[5526] = decrypt(-1760, 24285);
    encodedStrings[5527] = decrypt(-1759, 8378);
    encodedStrings[5528] = decrypt(-1746, -21625);
    encodedStrings[5529] = decrypt(-1745, 19159);
    encodedStrings[5530] = decrypt(-1748, 4396);
    encodedStrings[5531] = decrypt(-1747, -17589);
    encodedStrings[5532] = decrypt(-1750, 12538);
    encodedStrings[5533] = decrypt(-1749, -18060);
    encodedStrings[5534] = decrypt(-1752, 6539);
    encodedStrings[5535] = decrypt(-1751, 19234);
    encodedStrings[5536] = decrypt(-1770, -2560);
    encodedStrings[5537] = decrypt(-1769, 12752);
    encodedStrings[5538] = decrypt(-1772, 9165);
    encodedStrings[5539] = decrypt(-1771, -22129);
    encodedStrings[5540] = decrypt(-1774, -17974);
    encodedStrings[5541] = decrypt(-1773, -12639);
    encodedStrings[5542] = decrypt(-1776, 3359);
    encodedStrings[5543] = decrypt(-1775, -18734);
    encodedStrings[5544] = decrypt(-1762, -5920);
    encodedStrings[5545] = decrypt(-1761, 29470);
    encodedStrings[5546] = decrypt(-1764, -12958);
    encodedStrings[5547] = decrypt(-1763, -2349);
    encodedStrings[5548] = decrypt(-1766, 27815);
    encodedStrings[5549] = decrypt(-1765, 6591);
    encodedStrings[5550] = decrypt(-1768, 16799);
    encodedStrings[5551] = decrypt(-1767, 3339);
    encodedStrings[5552] = decrypt(-1786, 522);
    encodedStrings[5553] = decrypt(-1785, 12288);
    encodedStrings[5554] = decrypt(-1788, 26565);
    encodedStrings[5555] = decrypt(-1787, 9925);
    encodedStrings[5556] = decrypt(-1790, -239);
    encodedStrings[5557] = decrypt(-1789, -7985);
    encodedStrings[5558] = decrypt(-1792, 9471);
    encodedStrings[5559] = decrypt(-1791, -27597);
    encodedStrings[5560] = decrypt(-1778, 27987);
    encodedStrings[5561] = decrypt(-1777, 16414);
    encodedStrings[5562] = decrypt(-1780, 18358);
    encodedStrings[5563] = decrypt(-1779, -31354);
    encodedStrings[5564] = decrypt(-1782, -31168);
    encodedStrings[5565] = decrypt(-1781, -25862);
    encodedStrings[5566] = decrypt(-1784, -26250);
    encodedStrings[5567] = decrypt(-1783, 32602);
    // Slots 5568 to 5631 use first arguments -1665 to -1728. With the three blocks before it,
    // every value from -1537 to -1792 is used once between slots 5376 and 5631.
    encodedStrings[5568] = decrypt(-1674, -14659);
    encodedStrings[5569] = decrypt(-1673, -3887);
    encodedStrings[5570] = decrypt(-1676, -8749);
    encodedStrings[5571] = decrypt(-1675, 23555);
    encodedStrings[5572] = decrypt(-1678, 17742);
    encodedStrings[5573] = decrypt(-1677, -23854);
    encodedStrings[5574] = decrypt(-1680, -3860);
    encodedStrings[5575] = decrypt(-1679, 21709);
    encodedStrings[5576] = decrypt(-1666, -2083);
    encodedStrings[5577] = decrypt(-1665, -21279);
    encodedStrings[5578] = decrypt(-1668, 3539);
    encodedStrings[5579] = decrypt(-1667, 32318);
    encodedStrings[5580] = decrypt(-1670, 14637);
    encodedStrings[5581] = decrypt(-1669, -9782);
    encodedStrings[5582] = decrypt(-1672, -32737);
    encodedStrings[5583] = decrypt(-1671, 4183);
    encodedStrings[5584] = decrypt(-1690, 12158);
    encodedStrings[5585] = decrypt(-1689, -21301);
    encodedStrings[5586] = decrypt(-1692, -22466);
    encodedStrings[5587] = decrypt(-1691, 677);
    encodedStrings[5588] = decrypt(-1694, -1554);
    encodedStrings[5589] = decrypt(-1693, 18540);
    encodedStrings[5590] = decrypt(-1696, -28745);
    encodedStrings[5591] = decrypt(-1695, -25344);
    encodedStrings[5592] = decrypt(-1682, 21486);
    encodedStrings[5593] = decrypt(-1681, -14725);
    encodedStrings[5594] = decrypt(-1684, 27048);
    encodedStrings[5595] = decrypt(-1683, -719);
    encodedStrings[5596] = decrypt(-1686, 17266);
    encodedStrings[5597] = decrypt(-1685, -1081);
    encodedStrings[5598] = decrypt(-1688, -13212);
    encodedStrings[5599] = decrypt(-1687, -8646);
    encodedStrings[5600] = decrypt(-1706, -21271);
    encodedStrings[5601] = decrypt(-1705, 7890);
    encodedStrings[5602] = decrypt(-1708, -2490);
    encodedStrings[5603] = decrypt(-1707, -3781);
    encodedStrings[5604] = decrypt(-1710, -8005);
    encodedStrings[5605] = decrypt(-1709, -9685);
    encodedStrings[5606] = decrypt(-1712, 11715);
    encodedStrings[5607] = decrypt(-1711, 25815);
    encodedStrings[5608] = decrypt(-1698, -20430);
    encodedStrings[5609] = decrypt(-1697, -22811);
    encodedStrings[5610] = decrypt(-1700, -17151);
    encodedStrings[5611] = decrypt(-1699, 7154);
    encodedStrings[5612] = decrypt(-1702, 6078);
    encodedStrings[5613] = decrypt(-1701, 30317);
    encodedStrings[5614] = decrypt(-1704, 31048);
    encodedStrings[5615] = decrypt(-1703, -19840);
    encodedStrings[5616] = decrypt(-1722, -5926);
    encodedStrings[5617] = decrypt(-1721, 19800);
    encodedStrings[5618] = decrypt(-1724, 12831);
    encodedStrings[5619] = decrypt(-1723, 31102);
    encodedStrings[5620] = decrypt(-1726, -2895);
    encodedStrings[5621] = decrypt(-1725, 6176);
    encodedStrings[5622] = decrypt(-1728, 30419);
    encodedStrings[5623] = decrypt(-1727, -11631);
    encodedStrings[5624] = decrypt(-1714, 30225);
    encodedStrings[5625] = decrypt(-1713, -13372);
    encodedStrings[5626] = decrypt(-1716, -29501);
    encodedStrings[5627] = decrypt(-1715, 24745);
    encodedStrings[5628] = decrypt(-1718, 12332);
    encodedStrings[5629] = decrypt(-1717, 22415);
    encodedStrings[5630] = decrypt(-1720, -3487);
    encodedStrings[5631] = decrypt(-1719, 8488);
    // Slots 5632 to 5695 use first arguments -1345 to -1408.
    encodedStrings[5632] = decrypt(-1354, 4402);
    encodedStrings[5633] = decrypt(-1353, -21657);
    encodedStrings[5634] = decrypt(-1356, -10292);
    encodedStrings[5635] = decrypt(-1355, -8143);
    encodedStrings[5636] = decrypt(-1358, 24436);
    encodedStrings[5637] = decrypt(-1357, -25887);
    encodedStrings[5638] = decrypt(-1360, -5996);
    encodedStrings[5639] = decrypt(-1359, 77);
    encodedStrings[5640] = decrypt(-1346, -16946);
    encodedStrings[5641] = decrypt(-1345, -9424);
    encodedStrings[5642] = decrypt(-1348, 5350);
    encodedStrings[5643] = decrypt(-1347, 5128);
    encodedStrings[5644] = decrypt(-1350, -3291);
    encodedStrings[5645] = decrypt(-1349, -28451);
    encodedStrings[5646] = decrypt(-1352, 10178);
    encodedStrings[5647] = decrypt(-1351, 4495);
    encodedStrings[5648] = decrypt(-1370, -14826);
    encodedStrings[5649] = decrypt(-1369, 7506);
    encodedStrings[5650] = decrypt(-1372, 23389);
    encodedStrings[5651] = decrypt(-1371, 30862);
    encodedStrings[5652] = decrypt(-1374, -31154);
    encodedStrings[5653] = decrypt(-1373, -25991);
    encodedStrings[5654] = decrypt(-1376, 17906);
    encodedStrings[5655] = decrypt(-1375, -27892);
    // Slots 5656 and 5658 share the second argument -4136 but have distinct first arguments, -1362
    // and -1364. A shared second argument alone does not make two entries identical.
    encodedStrings[5656] = decrypt(-1362, -4136);
    encodedStrings[5657] = decrypt(-1361, 23834);
    encodedStrings[5658] = decrypt(-1364, -4136);
    encodedStrings[5659] = decrypt(-1363, -20167);
    encodedStrings[5660] = decrypt(-1366, -7408);
    encodedStrings[5661] = decrypt(-1365, 19108);
    encodedStrings[5662] = decrypt(-1368, -25200);
    encodedStrings[5663] = decrypt(-1367, -6014);
    encodedStrings[5664] = decrypt(-1386, -9413);
    encodedStrings[5665] = decrypt(-1385, 6661);
    encodedStrings[5666] = decrypt(-1388, -30761);
    encodedStrings[5667] = decrypt(-1387, 3827);
    encodedStrings[5668] = decrypt(-1390, 26645);
    encodedStrings[5669] = decrypt(-1389, 24317);
    encodedStrings[5670] = decrypt(-1392, -31283);
    encodedStrings[5671] = decrypt(-1391, 26648);
    encodedStrings[5672] = decrypt(-1378, 16106);
    encodedStrings[5673] = decrypt(-1377, 5630);
    encodedStrings[5674] = decrypt(-1380, 14216);
    encodedStrings[5675] = decrypt(-1379, 3970);
    encodedStrings[5676] = decrypt(-1382, 32045);
    encodedStrings[5677] = decrypt(-1381, 14762);
    encodedStrings[5678] = decrypt(-1384, -20830);
    encodedStrings[5679] = decrypt(-1383, -5443);
    encodedStrings[5680] = decrypt(-1402, 26199);
    encodedStrings[5681] = decrypt(-1401, -25368);
    encodedStrings[5682] = decrypt(-1404, 19424);
    encodedStrings[5683] = decrypt(-1403, 9011);
    encodedStrings[5684] = decrypt(-1406, -5765);
    encodedStrings[5685] = decrypt(-1405, 20495);
    encodedStrings[5686] = decrypt(-1408, -11936);
    encodedStrings[5687] = decrypt(-1407, 2981);
    encodedStrings[5688] = decrypt(-1394, -21036);
    encodedStrings[5689] = decrypt(-1393, -3390);
    encodedStrings[5690] = decrypt(-1396, -32096);
    encodedStrings[5691] = decrypt(-1395, 26508);
    encodedStrings[5692] = decrypt(-1398, 27731);
    encodedStrings[5693] = decrypt(-1397, 16506);
    encodedStrings[5694] = decrypt(-1400, -8982);
    encodedStrings[5695] = decrypt(-1399, 16788);
    // Slots 5696 to 5759 use first arguments -1281 to -1344.
    encodedStrings[5696] = decrypt(-1290, 29002);
    encodedStrings[5697] = decrypt(-1289, 14710);
    encodedStrings[5698] = decrypt(-1292, 18019);
    encodedStrings[5699] = decrypt(-1291, 20476);
    encodedStrings[5700] = decrypt(-1294, 444);
    encodedStrings[5701] = decrypt(-1293, -15339);
    encodedStrings[5702] = decrypt(-1296, 25183);
    encodedStrings[5703] = decrypt(-1295, -30424);
    encodedStrings[5704] = decrypt(-1282, -4351);
    encodedStrings[5705] = decrypt(-1281, -3524);
    encodedStrings[5706] = decrypt(-1284, -20523);
    encodedStrings[5707] = decrypt(-1283, -6095);
    encodedStrings[5708] = decrypt(-1286, -2974);
    encodedStrings[5709] = decrypt(-1285, 23095);
    encodedStrings[5710] = decrypt(-1288, 649);
    encodedStrings[5711] = decrypt(-1287, -12344);
    encodedStrings[5712] = decrypt(-1306, 2991);
    encodedStrings[5713] = decrypt(-1305, -9949);
    encodedStrings[5714] = decrypt(-1308, 30883);
    encodedStrings[5715] = decrypt(-1307, -18386);
    encodedStrings[5716] = decrypt(-1310, -9008);
    encodedStrings[5717] = decrypt(-1309, -25457);
    encodedStrings[5718] = decrypt(-1312, 20432);
    encodedStrings[5719] = decrypt(-1311, -6724);
    encodedStrings[5720] = decrypt(-1298, 6652);
    encodedStrings[5721] = decrypt(-1297, -23573);
    encodedStrings[5722] = decrypt(-1300, 951);
    encodedStrings[5723] = decrypt(-1299, -3897);
    encodedStrings[5724] = decrypt(-1302, 12305);
    encodedStrings[5725] = decrypt(-1301, 29516);
    encodedStrings[5726] = decrypt(-1304, 14415);
    encodedStrings[5727] = decrypt(-1303, 14558);
    encodedStrings[5728] = decrypt(-1322, -17202);
    encodedStrings[5729] = decrypt(-1321, -22754);
    encodedStrings[5730] = decrypt(-1324, -9615);
    encodedStrings[5731] = decrypt(-1323, -24517);
    encodedStrings[5732] = decrypt(-1326, 12115);
    encodedStrings[5733] = decrypt(-1325, -6533);
    encodedStrings[5734] = decrypt(-1328, -24107);
    encodedStrings[5735] = decrypt(-1327, -29205);
    encodedStrings[5736] = decrypt(-1314, 9378);
    encodedStrings[5737] = decrypt(-1313, -18326);
    encodedStrings[5738] = decrypt(-1316, 21751);
    encodedStrings[5739] = decrypt(-1315, -15917);
    encodedStrings[5740] = decrypt(-1318, 29532);
    encodedStrings[5741] = decrypt(-1317, -21273);
    encodedStrings[5742] = decrypt(-1320, -8910);
    encodedStrings[5743] = decrypt(-1319, 25974);
    encodedStrings[5744] = decrypt(-1338, -9615);
    encodedStrings[5745] = decrypt(-1337, -5474);
    encodedStrings[5746] = decrypt(-1340, -4442);
    encodedStrings[5747] = decrypt(-1339, 22455);
    encodedStrings[5748] = decrypt(-1342, -23298);
    encodedStrings[5749] = decrypt(-1341, 11659);
    encodedStrings[5750] = decrypt(-1344, 28759);
    encodedStrings[5751] = decrypt(-1343, -28777);
    encodedStrings[5752] = decrypt(-1330, -6940);
    encodedStrings[5753] = decrypt(-1329, 1021);
    encodedStrings[5754] = decrypt(-1332, -32496);
    encodedStrings[5755] = decrypt(-1331, -1440);
    encodedStrings[5756] = decrypt(-1334, -30623);
    encodedStrings[5757] = decrypt(-1333, -30896);
    encodedStrings[5758] = decrypt(-1336, 3558);
    encodedStrings[5759] = decrypt(-1335, 29018);
    // Slots 5760 to 5823 use first arguments -1473 to -1536.
    encodedStrings[5760] = decrypt(-1482, -11596);
    encodedStrings[5761] = decrypt(-1481, 5638);
    encodedStrings[5762] = decrypt(-1484, -13728);
    encodedStrings[5763] = decrypt(-1483, -26794);
    encodedStrings[5764] = decrypt(-1486, 22717);
    encodedStrings[5765] = decrypt(-1485, -10847);
    encodedStrings[5766] = decrypt(-1488, 17330);
    encodedStrings[5767] = decrypt(-1487, 9885);
    encodedStrings[5768] = decrypt(-1474, 15554);
    encodedStrings[5769] = decrypt(-1473, -14848);
    encodedStrings[5770] = decrypt(-1476, 32754);
    encodedStrings[5771] = decrypt(-1475, 11343);
    encodedStrings[5772] = decrypt(-1478, -29619);
    encodedStrings[5773] = decrypt(-1477, -140);
    encodedStrings[5774] = decrypt(-1480, -12803);
    encodedStrings[5775] = decrypt(-1479, 14997);
    encodedStrings[5776] = decrypt(-1498, -29703);
    encodedStrings[5777] = decrypt(-1497, -31647);
    encodedStrings[5778] = decrypt(-1500, 16270);
    encodedStrings[5779] = decrypt(-1499, 974);
    encodedStrings[5780] = decrypt(-1502, 27236);
    encodedStrings[5781] = decrypt(-1501, -13916);
    encodedStrings[5782] = decrypt(-1504, -9838);
    encodedStrings[5783] = decrypt(-1503, -22206);
    encodedStrings[5784] = decrypt(-1490, 1283);
    encodedStrings[5785] = decrypt(-1489, -23894);
    encodedStrings[5786] = decrypt(-1492, -4504);
    encodedStrings[5787] = decrypt(-1491, -22821);
    encodedStrings[5788] = decrypt(-1494, 24945);
    encodedStrings[5789] = decrypt(-1493, -3897);
    encodedStrings[5790] = decrypt(-1496, 30727);
    encodedStrings[5791] = decrypt(-1495, 19542);
    encodedStrings[5792] = decrypt(-1514, 23646);
    encodedStrings[5793] = decrypt(-1513, -11492);
    encodedStrings[5794] = decrypt(-1516, -32437);
    encodedStrings[5795] = decrypt(-1515, -22336);
    encodedStrings[5796] = decrypt(-1518, -9698);
    encodedStrings[5797] = decrypt(-1517, -16348);
    encodedStrings[5798] = decrypt(-1520, 26879);
    encodedStrings[5799] = decrypt(-1519, -22728);
    encodedStrings[5800] = decrypt(-1506, -7981);
    encodedStrings[5801] = decrypt(-1505, -6454);
    encodedStrings[5802] = decrypt(-1508, -20042);
    encodedStrings[5803] = decrypt(-1507, 29712);
    encodedStrings[5804] = decrypt(-1510, -17807);
    encodedStrings[5805] = decrypt(-1509, 9736);
    encodedStrings[5806] = decrypt(-1512, 13180);
    encodedStrings[5807] = decrypt(-1511, 7291);
    encodedStrings[5808] = decrypt(-1530, 11657);
    encodedStrings[5809] = decrypt(-1529, -26693);
    encodedStrings[5810] = decrypt(-1532, -15491);
    encodedStrings[5811] = decrypt(-1531, 6916);
    encodedStrings[5812] = decrypt(-1534, -14117);
    encodedStrings[5813] = decrypt(-1533, -28117);
    encodedStrings[5814] = decrypt(-1536, 10376);
    encodedStrings[5815] = decrypt(-1535, -21859);
    encodedStrings[5816] = decrypt(-1522, -31256);
    encodedStrings[5817] = decrypt(-1521, -19192);
    encodedStrings[5818] = decrypt(-1524, -28763);
    encodedStrings[5819] = decrypt(-1523, -17246);
    encodedStrings[5820] = decrypt(-1526, 8423);
    encodedStrings[5821] = decrypt(-1525, 5308);
    encodedStrings[5822] = decrypt(-1528, -11048);
    encodedStrings[5823] = decrypt(-1527, 31417);
    // Slots 5824 to 5875 are the last, partial block: 52 slots using first arguments -1409 to
    // -1466. The values -1467 and -1468 sit out of pair order at the very end. Any slot added
    // after 5875 would also need encodedStrings to be longer than 5876.
    encodedStrings[5824] = decrypt(-1418, 170);
    encodedStrings[5825] = decrypt(-1417, -23856);
    encodedStrings[5826] = decrypt(-1420, 14089);
    encodedStrings[5827] = decrypt(-1419, 26310);
    encodedStrings[5828] = decrypt(-1422, 28401);
    encodedStrings[5829] = decrypt(-1421, -13964);
    encodedStrings[5830] = decrypt(-1424, 18059);
    encodedStrings[5831] = decrypt(-1423, -17871);
    encodedStrings[5832] = decrypt(-1410, -26320);
    encodedStrings[5833] = decrypt(-1409, 11202);
    encodedStrings[5834] = decrypt(-1412, -13134);
    encodedStrings[5835] = decrypt(-1411, 26849);
    encodedStrings[5836] = decrypt(-1414, -5234);
    encodedStrings[5837] = decrypt(-1413, 863);
    encodedStrings[5838] = decrypt(-1416, 26664);
    encodedStrings[5839] = decrypt(-1415, 23427);
    encodedStrings[5840] = decrypt(-1434, 3403);
    encodedStrings[5841] = decrypt(-1433, -26157);
    encodedStrings[5842] = decrypt(-1436, -12531);
    encodedStrings[5843] = decrypt(-1435, 25559);
    encodedStrings[5844] = decrypt(-1438, 2087);
    encodedStrings[5845] = decrypt(-1437, 4758);
    encodedStrings[5846] = decrypt(-1440, 19133);
    encodedStrings[5847] = decrypt(-1439, 7446);
    encodedStrings[5848] = decrypt(-1426, 19024);
    encodedStrings[5849] = decrypt(-1425, -17469);
    encodedStrings[5850] = decrypt(-1428, 3283);
    encodedStrings[5851] = decrypt(-1427, -2358);
    encodedStrings[5852] = decrypt(-1430, -7025);
    encodedStrings[5853] = decrypt(-1429, 26307);
    encodedStrings[5854] = decrypt(-1432, -18624);
    encodedStrings[5855] = decrypt(-1431, -21411);
    encodedStrings[5856] = decrypt(-1450, -27466);
    encodedStrings[5857] = decrypt(-1449, -11532);
    encodedStrings[5858] = decrypt(-1452, -8113);
    encodedStrings[5859] = decrypt(-1451, -13906);
    encodedStrings[5860] = decrypt(-1454, 3759);
    encodedStrings[5861] = decrypt(-1453, 27692);
    encodedStrings[5862] = decrypt(-1456, 4883);
    encodedStrings[5863] = decrypt(-1455, 24925);
    encodedStrings[5864] = decrypt(-1442, -19234);
    encodedStrings[5865] = decrypt(-1441, 20852);
    encodedStrings[5866] = decrypt(-1444, 19341);
    encodedStrings[5867] = decrypt(-1443, 32544);
    encodedStrings[5868] = decrypt(-1446, 26326);
    encodedStrings[5869] = decrypt(-1445, -15823);
    encodedStrings[5870] = decrypt(-1448, -30300);
    encodedStrings[5871] = decrypt(-1447, 22729);
    encodedStrings[5872] = decrypt(-1466, 27172);
    encodedStrings[5873] = decrypt(-1465, 15259);
    encodedStrings[5874] = decrypt(-1468, -4590);
    // This is the last store. After it returns, slots 4517 to 5875 are all assigned, and no slot
    // outside that range has been written by this method.
    encodedStrings[5875] = decrypt(-1467, -7711);
  }

/**
 * Resolves classes, fields and methods from pairs of long keys. The index each key pair maps to
 * selects the same slot in encodedStrings and decodedStrings. A slot starts as a String and is
 * replaced by the resolved Class, Field or Method, so each slot is looked up at most once per
 * successful resolution.
 */
    /**
     * Returns the class for the slot chosen by the keys. Internal callers pass 0 as the second
     * key.
     */
    private static Class resolveClass(long l1, long l2) {
        Class class1 = null;
        int i = decryptString(l1, l2);
        Object obj1 = encodedStrings[i];

        try {
            if (obj1 instanceof String) {
                class1 = Class.forName(decodedStrings[i]);
                // The String in this slot is overwritten with the Class, so later calls take the
                // cast below and skip Class.forName.
                encodedStrings[i] = class1;
                return class1;
            }
        } catch (Exception exception) {
            // Only the message of the lookup failure is kept. The original exception is not
            // attached as the cause.
            throw new RuntimeException(exception.toString());
        }
        // The slot already holds a resolved Class. A slot holding anything else here fails with
        // ClassCastException.
        class1 = (Class) obj1;
        return class1;
    }

    /**
     * Searches only the fields declared directly on classz, including private ones. The type must
     * be the identical Class, so a field typed as a subtype or supertype does not match. Returns
     * null when nothing matches.
     */
    private static Field findDeclaredField(Class classz, String s, Class class1) {
        Field[] fields = classz.getDeclaredFields();
        for (int j = 0; j < fields.length; j++) {
            Field field = fields[j];
            if (field.getName().equals(s) && field.getType() == class1) {
                return field;
            }
        }

        return null;
    }

    /**
     * Searches declared fields first, then each superinterface depth-first, and returns the first
     * match. Superclasses are not walked here; resolveField does that.
     */
    private static Field findField(Class classz, String s, Class class1) {
        Field field = findDeclaredField(classz, s, class1);
        if (field == null) {

            Class[] classes = classz.getInterfaces();
            if (classes != null) {
                for (int i = 0; i < classes.length; i++) {
                    field = findField(classes[i], s, class1);
                    if (field != null) {

                        break;
                    }
                }
            }
        }

        return field;
    }

    /**
     * Resolves and caches a field. Field descriptors have no trailing separator, unlike method
     * descriptors.
     */
    public static Field resolveField(long l1, long l2) {
        Field field = null;
        int i = decryptString(l1, l2);

        Object obj1 = encodedStrings[i];


        if (obj1 instanceof String) {

            // descriptor: owner class, field name and field type, separated by '\b'
            String i1 = decodedStrings[i];
            // Character 8 is the '\b' separator. If a separator is missing, indexOf returns -1 and
            // substring throws before any lookup happens.
            int j = i1.indexOf(8);
            // Class tokens are base-36 numbers used as the first key of resolveClass. For example,
            // the token "1z" parses to 1*36+35 = 71, which gives resolveClass(71, 0).
            Class class1 = resolveClass(Long.parseLong(i1.substring(0, j), 36), 0L);

            int i11 = j + 1;
            j = i1.indexOf(8, i11);
            String s = i1.substring(i11, j);

            j++;
            // The type token runs to the end of the string.
            Class class2 = resolveClass(Long.parseLong(i1.substring(j), 36), 0L);

            Class classz = class1;

            // For each class from the owner upward, its own fields are searched first and then its
            // interfaces, before moving to the superclass. So a field declared on a class wins
            // over one from an interface that class implements, and an interface of a subclass
            // wins over a field of its superclass.
            while (true) {
                field = findDeclaredField(classz, s, class2);

                if (field != null) {
                    encodedStrings[i] = field;
                    return field;
                }


                Class[] classes = classz.getInterfaces();


                if (classes != null) {
                    for (int i4 = 0; i4 < classes.length; i4++) {
                        field = findField(classes[i4], s, class2);

                        if (field != null) {
                            encodedStrings[i] = field;
                            return field;
                        }
                    }
                }


                // The loop ends only on a match or when the current class is named
                // "java.lang.Object". The error text names the starting owner, not the class where
                // the search stopped.
                if (classz.getName().equals("java.lang.Object")) {
                    StringBuffer stringbuffer = new StringBuffer();
                    stringbuffer.append("NoSuchFieldException in ").
                            append(class1.getName()).
                            append(' ').
                            append(class2.getName()).
                            append(' ').
                            append(s);
                    throw new RuntimeException(stringbuffer.toString());
                }

                classz = classz.getSuperclass();
                if (classz == null) {
                    // getSuperclass is null for interfaces, primitives and Object itself. In that
                    // case the walk continues from this fixed class, so its superclass chain has
                    // to reach java.lang.Object for the loop to end.
                    classz = resolveClass(95007187044289L, 0L);
                }


            }
        } else {
            // The slot was resolved earlier and holds a Field. Another type here throws
            // ClassCastException.
            field = (Field) obj1;
        }


        return field;
    }

    /**
     * Matches name, exact return type, parameter count and each parameter type by identity.
     * Because the return type is compared too, a covariant override and its bridge method, which
     * share a name and parameters, are told apart. Returns null when nothing matches.
     */
    private static Method findDeclaredMethod(Class classz, String name, Class classret, int paramCount, Class[] classparams) {
        Method[] methods = classz.getDeclaredMethods();

        for (int k = 0; k < methods.length; k++) {

            Method method = methods[k];
            if (method.getName().equals(name) && method.getReturnType() == classret) {

                Class[] classes = method.getParameterTypes();

                if (classes.length == paramCount) {
                    int j;
                    for (j = 0; j < paramCount; j++) {
                        if (classes[j] != classparams[j]) {
                            break;
                        }


                    }

                    // j reaches paramCount only when no parameter differed. With paramCount 0, any
                    // no-argument method with that name and return type matches.
                    if (j == paramCount) {
                        return method;
                    }
                }
            }

        }

        return null;
    }

    /**
     * Declared methods of classz first, then superinterfaces depth-first. The first match wins.
     */
    private static Method findMethod(Class classz, String name, Class classret, int paramCount, Class[] classparams) {
        Method method = findDeclaredMethod(classz, name, classret, paramCount, classparams);
        if (method == null) {


            Class[] classes = classz.getInterfaces();

            if (classes != null) {


                for (int l1 = 0; l1 < classes.length; l1++) {
                    method = findMethod(classes[l1], name, classret, paramCount, classparams);


                    if (method != null) {
                        break;
                    }
                }

            }
        }

        return method;
    }

    /**
     * Resolves and caches a method. The descriptor is owner, name, then parameter types and the
     * return type, each of those type tokens followed by '\b'.
     */
    public static Method resolveMethod(long l1, long l2) {
        Method method;
        int i = decryptString(l1, l2);

        Object obj1 = encodedStrings[i];

        if (obj1 instanceof String) {


            // descriptor: owner class, method name, parameter types and return type, separated by '\b'
            String s = decodedStrings[i];
            int j = s.indexOf(8);
            Class classz = resolveClass(Long.parseLong(s.substring(0, j), 36), 0L);

            int i1 = j + 1;
            j = s.indexOf(8, i1);

            String name = s.substring(i1, j);
            int l = -1;
            int k1 = j;


            // Counts the separators after the name, which is also the number of type tokens. For
            // "a\bput\b1z\b2\bb\b" this gives l = 3: two parameters and one return type.
            do {
                l++;
                k1++;
            } while ((k1 = s.indexOf(8, k1)) > -1);


            // The last token is the return type, so there are l - 1 parameters. A descriptor with
            // no token after the name gives l = 0 and a negative array size.
            int j1 = l - 1;
            Class[] classparams = new Class[j1];
            Class classret = null;

            int k = j + 1;
            // Every token must end with '\b'. A missing final separator makes indexOf return -1
            // and substring throw. After the loop, classret holds the last token: in the example,
            // 'b' parses to 11 and the parameters come from 71 and 2.
            for (int k2 = 0; k2 < l; k2++) {
                j = s.indexOf(8, k);
                classret = resolveClass(Long.parseLong(s.substring(k, j), 36), 0L);
                if (k2 < j1) {
                    classparams[k2] = classret;
                }
                k = j + 1;
            }


            Class classz1 = classz;
            // First pass looks only at methods declared on the owner and its superclasses. This
            // makes class declarations win over interface ones anywhere in the hierarchy.
            while (true) {
                method = findDeclaredMethod(classz1, name, classret, j1, classparams);

                if (method != null) {
                    encodedStrings[i] = method;
                    return method;
                }

                if (classz1.getName().equals("java.lang.Object")) {

                    break;
                }
                classz1 = classz1.getSuperclass();
                if (classz1 != null) continue;
                // When the chain ends in null, the fixed fallback class is resolved but this pass
                // stops without searching its declared methods.
                classz1 = resolveClass(95007187044289L, 0L);
                break;
            }




            // Second pass restarts from the owner and searches the interfaces of each class in the
            // chain, depth-first, stopping at the first match.
            classz1 = classz;
            while (true) {
                Class[] classes = classz1.getInterfaces();
                if (classes != null) {
                    for (int i2 = 0; i2 < classes.length; i2++) {

                        method = findMethod(classes[i2], name, classret, j1, classparams);
                        if (method != null) {
                            encodedStrings[i] = method;
                            return method;
                        }
                    }

                }
                if (classz1.getName().equals("java.lang.Object")) {
                    break;
                }
                classz1 = classz1.getSuperclass();
                if (classz1 != null) continue;
                // Same fallback as in the first pass. This loop stops only at a class named
                // "java.lang.Object".
                classz1 = resolveClass(95007187044289L, 0L);
            }
            StringBuffer stringbuffer = new StringBuffer();


            stringbuffer.append("NoSuchMethodException in ");

            stringbuffer.append(classz.getName());

            stringbuffer.append(' ');

            stringbuffer.append(classret.getName());

            stringbuffer.append(' ');

            stringbuffer.append(name);

            stringbuffer.append('(');

            // The counter is incremented inside the body so the comma goes only between names.
            // With two parameters the message reads "NoSuchMethodException in A R put(P1, P2)".
            // With no parameters it ends in "()".
            for (int l3 = 0; l3 < j1; ) {

                stringbuffer.append(classparams[l3].getName());
                if (++l3 < j1) {

                    stringbuffer.append(", ");
                }
            }


            stringbuffer.append(')');
            throw new RuntimeException(stringbuffer.toString());
        } else {


            method = (Method) obj1;
        }


        return method;
    }

    /**
     * Each packArgs overload copies its arguments into a new array in the order given. Primitives
     * are boxed: long to Long, int to Integer, short to Short. Callers must pick the overload
     * whose order matches the target parameters, because positions are not checked here.
     */
    public static Object[] packArgs(Object obj) {
        return new Object[]{
                obj
        };
    }

    public static Object[] packArgs(Object obj, long l1) {
        return new Object[]{
                obj, l1
        };
    }

    public static Object[] packArgs(long l1, Object obj, short word0) {
        return new Object[]{
                l1, obj, word0
        };
    }

    public static Object[] packArgs(long l1) {
        return new Object[]{
                l1
        };
    }

    /**
     * Returns a new zero-length array on every call.
     */
    public static Object[] packArgs() {
        return new Object[0];
    }

    public static Object[] packArgs(Object obj, Object obj1) {
        return new Object[]{
                obj, obj1
        };
    }

    /**
     * Which overload is chosen decides the boxed type. packArgs(5) stores an Integer, while
     * packArgs(5L) stores a Long, and the two are not equal as objects.
     */
    public static Object[] packArgs(int i) {
        return new Object[]{
                i
        };
    }

    /**
     * Boolean.valueOf gives the same shared Boolean.TRUE or Boolean.FALSE instances that
     * autoboxing would.
     */
    public static Object[] packArgs(boolean flag) {
        return new Object[]{
                Boolean.valueOf(flag)
        };
    }

    public static Object[] packArgs(Object obj, long l1, Object obj1, Object obj2, Object obj3, Object obj4) {
        return new Object[]{
                obj, l1, obj1, obj2, obj3, obj4
        };
    }

    public static Object[] packArgs(Object obj, Object obj1, Object obj2, long l1) {
        return new Object[]{
                obj, obj1, obj2, l1
        };
    }

    /**
     * A short argument has to have static type short to reach this overload. An int value does not
     * narrow to short implicitly, so it fails to compile against this signature.
     */
    public static Object[] packArgs(long l1, short word0) {
        return new Object[]{
                l1, word0
        };
    }

    public static Object[] packArgs(long l1, Object obj) {
        return new Object[]{
                l1, obj
        };
    }

    public static Object[] packArgs(Object obj, Object obj1, long l1) {
        return new Object[]{
                obj, obj1, l1
        };
    }

    public static Object[] packArgs(long l1, long l2) {
        return new Object[]{
                l1, l2
        };
    }

    public static Object[] packArgs(Object obj, long l1, Object obj1) {
        return new Object[]{
                obj, l1, obj1
        };
    }

    public static Object[] packArgs(Object obj, long l1, short word0) {
        return new Object[]{
                obj, l1, word0
        };
    }

    public static Object[] packArgs(long l1, Object obj, short word0, Object obj1) {
        return new Object[]{
                l1, obj, word0, obj1
        };
    }

    public static Object[] packArgs(long l1, short word0, Object obj) {
        return new Object[]{
                l1, word0, obj
        };
    }

    public static Object[] packArgs(long l1, boolean flag) {
        return new Object[]{
                l1, Boolean.valueOf(flag)
        };
    }

    public static Object[] packArgs(Object obj, boolean flag) {
        return new Object[]{
                obj, Boolean.valueOf(flag)
        };
    }

    public static Object[] packArgs(Object obj, long l1, short word0, Object obj1, Object obj2) {
        return new Object[]{
                obj, l1, word0, obj1, obj2
        };
    }

    public static Object[] packArgs(Object obj, int i, Object obj1) {
        return new Object[]{
                obj, i, obj1
        };
    }

    public static Object[] packArgs(Object obj, long l1, Object obj1, Object obj2) {
        return new Object[]{
                obj, l1, obj1, obj2
        };
    }

    public static Object[] packArgs(Object obj, long l1, Object obj1, Object obj2, Object obj3) {
        return new Object[]{
                obj, l1, obj1, obj2, obj3
        };
    }

    public static Object[] packArgs(long l1, long l2, Object obj) {
        return new Object[]{
                l1, l2, obj
        };
    }

    public static Object[] packArgs(long l1, Object obj, Object obj1) {
        return new Object[]{
                l1, obj, obj1
        };
    }

    public static Object[] packArgs(boolean flag, long l1) {
        return new Object[]{
                Boolean.valueOf(flag), l1
        };
    }

    public static Object[] packArgs(Object obj, boolean flag, long l1, boolean flag1) {
        return new Object[]{
                obj, Boolean.valueOf(flag), l1, Boolean.valueOf(flag1)
        };
    }

    public static Object[] packArgs(long l1, Object obj, Object obj1, Object obj2, Object obj3) {
        return new Object[]{
                l1, obj, obj1, obj2, obj3
        };
    }

    public static Object[] packArgs(Object obj, boolean flag, long l1, short word0) {
        return new Object[]{
                obj, Boolean.valueOf(flag), l1, word0
        };
    }

    public static Object[] packArgs(Object obj, long l1, boolean flag, short word0, boolean flag1) {
        return new Object[]{
                obj, l1, Boolean.valueOf(flag), word0, Boolean.valueOf(flag1)
        };
    }

    public static Object[] packArgs(long l1, boolean flag, short word0) {
        return new Object[]{
                l1, Boolean.valueOf(flag), word0
        };
    }

    public static Object[] packArgs(Object obj, long l1, boolean flag) {
        return new Object[]{
                obj, l1, Boolean.valueOf(flag)
        };
    }

    public static Object[] packArgs(long l1, short word0, Object obj, Object obj1) {
        return new Object[]{
                l1, word0, obj, obj1
        };
    }

    public static Object[] packArgs(Object obj, Object obj1, long l1, Object obj2, Object obj3, Object obj4) {
        return new Object[]{
                obj, obj1, l1, obj2, obj3, obj4
        };
    }

    public static Object[] packArgs(boolean flag, Object obj, long l1, short word0) {
        return new Object[]{
                Boolean.valueOf(flag), obj, l1, word0
        };
    }

    public static Object[] packArgs(Object obj, Object obj1, long l1, short word0) {
        return new Object[]{
                obj, obj1, l1, word0
        };
    }

    public static Object[] packArgs(Object obj, boolean flag, long l1) {
        return new Object[]{
                obj, Boolean.valueOf(flag), l1
        };
    }

    public static Object[] packArgs(Object obj, boolean flag, boolean flag1, long l1, short word0) {
        return new Object[]{
                obj, Boolean.valueOf(flag), Boolean.valueOf(flag1), l1, word0
        };
    }

    public static Object[] packArgs(Object obj, long l1, boolean flag, short word0) {
        return new Object[]{
                obj, l1, Boolean.valueOf(flag), word0
        };
    }

    public static Object[] packArgs(long l1, Object obj, short word0, Object obj1, Object obj2) {
        return new Object[]{
                l1, obj, word0, obj1, obj2
        };
    }

    public static Object[] packArgs(Object obj, int i, Object obj1, long l1, short word0, long l2) {
        return new Object[]{
                obj, i, obj1, l1, word0, l2
        };
    }

    public static Object[] packArgs(Object obj, Object obj1, long l1, Object obj2) {
        return new Object[]{
                obj, obj1, l1, obj2
        };
    }

    public static Object[] packArgs(Object obj, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, long l1, long l2, boolean flag) {
        return new Object[]{
                obj, obj1, obj2, obj3, obj4, obj5, l1, l2, Boolean.valueOf(flag)
        };
    }

    public static Object[] packArgs(Object obj, Object obj1, long l1, int i, Object obj2, long l2, Object obj3) {
        return new Object[]{
                obj, obj1, l1, i, obj2, l2, obj3
        };
    }

    public static Object[] packArgs(Object obj, long l1, Object obj1, int i, Object obj2, long l2, Object obj3, Object obj4) {
        return new Object[]{
                obj, l1, obj1, i, obj2, l2, obj3, obj4
        };
    }

    public static Object[] packArgs(Object obj, long l1, short word0, Object obj1, Object obj2, int i) {
        return new Object[]{
                obj, l1, word0, obj1, obj2, i
        };
    }

    public static Object[] packArgs(Object obj, long l1, Object obj1, boolean flag, Object obj2) {
        return new Object[]{
                obj, l1, obj1, Boolean.valueOf(flag), obj2
        };
    }

    public static Object[] packArgs(Object obj, Object obj1, long l1, Object obj2, Object obj3, Object obj4, short word0, Object obj5) {
        return new Object[]{
                obj, obj1, l1, obj2, obj3, obj4, word0, obj5
        };
    }

    public static Object[] packArgs(long l1, Object obj, Object obj1, Object obj2) {
        return new Object[]{
                l1, obj, obj1, obj2
        };
    }

    public static Object[] packArgs(Object obj, long l1, Object obj1, int i) {
        return new Object[]{
                obj, l1, obj1, i
        };
    }

    public static Object[] packArgs(long l1, Object obj, Object obj1, Object obj2, Object obj3, int i) {
        return new Object[]{
                l1, obj, obj1, obj2, obj3, i
        };
    }

    public static Object[] packArgs(Object obj, long l1, int i) {
        return new Object[]{
                obj, l1, i
        };
    }

    public static Object[] packArgs(Object obj, Object obj1, Object obj2, Object obj3, long l1) {
        return new Object[]{
                obj, obj1, obj2, obj3, l1
        };
    }

    public static Object[] packArgs(Object obj, Object obj1, int i, Object obj2, long l1, int i1, long l2) {
        return new Object[]{
                obj, obj1, i, obj2, l1, i1, l2
        };
    }

    public static Object[] packArgs(long l1, Object obj, Object obj1, int i, Object obj2, long l2, Object obj3) {
        return new Object[]{
                l1, obj, obj1, i, obj2, l2, obj3
        };
    }

    public static Object[] packArgs(int i, int j) {
        return new Object[]{
                i, j
        };
    }

    public static Object[] packArgs(Object obj, long l1, short word0, Object obj1) {
        return new Object[]{
                obj, l1, word0, obj1
        };
    }

    public static Object[] packArgs(Object obj, long l1, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5) {
        return new Object[]{
                obj, l1, obj1, obj2, obj3, obj4, obj5
        };
    }

    public static Object[] packArgs(boolean flag, boolean flag1, boolean flag2, int i) {
        return new Object[]{
                Boolean.valueOf(flag), Boolean.valueOf(flag1), Boolean.valueOf(flag2), i
        };
    }

    public static Object[] packArgs(long l1, Object obj, Object obj1, short word0) {
        return new Object[]{
                l1, obj, obj1, word0
        };
    }

    public static Object[] packArgs(Object obj, Object obj1, Object obj2, Object obj3) {
        return new Object[]{
                obj, obj1, obj2, obj3
        };
    }

    public static Object[] packArgs(long l1, Object obj, boolean flag) {
        return new Object[]{
                l1, obj, Boolean.valueOf(flag)
        };
    }

    public static Object[] packArgs(Object obj, Object obj1, long l1, Object obj2, long l2, Object obj3, short word0) {
        return new Object[]{
                obj, obj1, l1, obj2, l2, obj3, word0
        };
    }

    public static Object[] packArgs(Object obj, Object obj1, long l1, long l2, long l3, Object obj2, Object obj3, Object obj4) {
        return new Object[]{
                obj, obj1, l1, l2, l3, obj2, obj3, obj4
        };
    }

    public static Object[] packArgs(Object obj, long l1, Object obj1, Object obj2, int i, Object obj3, long l2, Object obj4, Object obj5) {
        return new Object[]{
                obj, l1, obj1, obj2, i, obj3, l2, obj4, obj5
        };
    }

    public static Object[] packArgs(Object obj, int i) {
        return new Object[]{
                obj, i
        };
    }

    public static Object[] packArgs(Object obj, long l1, long l2, Object obj1) {
        return new Object[]{
                obj, l1, l2, obj1
        };
    }

    public static Object[] packArgs(long l1, Object obj, short word0, boolean flag) {
        return new Object[]{
                l1, obj, word0, Boolean.valueOf(flag)
        };
    }

    public static Object[] packArgs(Object obj, long l1, long l2) {
        return new Object[]{
                obj, l1, l2
        };
    }

    public static Object[] packArgs(boolean flag, long l1, short word0) {
        return new Object[]{
                Boolean.valueOf(flag), l1, word0
        };
    }

    public static Object[] packArgs(Object obj, Object obj1, Object obj2, long l1, Object obj3, Object obj4) {
        return new Object[]{
                obj, obj1, obj2, l1, obj3, obj4
        };
    }

    public static Object[] packArgs(Object obj, Object obj1, boolean flag, Object obj2, Object obj3, Object obj4, long l1) {
        return new Object[]{
                obj, obj1, Boolean.valueOf(flag), obj2, obj3, obj4, l1
        };
    }

    public static Object[] packArgs(long l1, Object obj, Object obj1, short word0, Object obj2) {
        return new Object[]{
                l1, obj, obj1, word0, obj2
        };
    }

    public static Object[] packArgs(long l1, boolean flag, Object obj) {
        return new Object[]{
                l1, Boolean.valueOf(flag), obj
        };
    }

    public static Object[] packArgs(Object obj, boolean flag, Object obj1, long l1, short word0, Object obj2) {
        return new Object[]{
                obj, Boolean.valueOf(flag), obj1, l1, word0, obj2
        };
    }

    public static Object[] packArgs(long l1, short word0, boolean flag) {
        return new Object[]{
                l1, word0, Boolean.valueOf(flag)
        };
    }

    public static Object[] packArgs(long l1, int i) {
        return new Object[]{
                l1, i
        };
    }

    public static Object[] packArgs(Object obj, Object obj1, int i, boolean flag, boolean flag1, long l1) {
        return new Object[]{
                obj, obj1, i, Boolean.valueOf(flag), Boolean.valueOf(flag1), l1
        };
    }

    public static Object[] packArgs(long l1, Object obj, long l2) {
        return new Object[]{
                l1, obj, l2
        };
    }

    public static Object[] packArgs(int i, Object obj) {
        return new Object[]{
                i, obj
        };
    }

    public static Object[] packArgs(Object obj, Object obj1, boolean flag, long l1) {
        return new Object[]{
                obj, obj1, Boolean.valueOf(flag), l1
        };
    }

    public static Object[] packArgs(Object obj, Object obj1, long l1, Object obj2, short word0) {
        return new Object[]{
                obj, obj1, l1, obj2, word0
        };
    }

    public static Object[] packArgs(boolean flag, boolean flag1) {
        return new Object[]{
                Boolean.valueOf(flag), Boolean.valueOf(flag1)
        };
    }

    public static Object[] packArgs(Object obj, Object obj1, Object obj2, long l1, Object obj3) {
        return new Object[]{
                obj, obj1, obj2, l1, obj3
        };
    }

    public static Object[] packArgs(Object obj, long l1, Object obj1, Object obj2, long l2, boolean flag) {
        return new Object[]{
                obj, l1, obj1, obj2, l2, Boolean.valueOf(flag)
        };
    }

    public static Object[] packArgs(Object obj, Object obj1, Object obj2, long l1, short word0) {
        return new Object[]{
                obj, obj1, obj2, l1, word0
        };
    }

    public static Object[] packArgs(long l1, short word0, Object obj, Object obj1, Object obj2) {
        return new Object[]{
                l1, word0, obj, obj1, obj2
        };
    }

    public static Object[] packArgs(boolean flag, boolean flag1, long l1) {
        return new Object[]{
                Boolean.valueOf(flag), Boolean.valueOf(flag1), l1
        };
    }

    public static Object[] packArgs(Object obj, long l1, boolean flag, Object obj1) {
        return new Object[]{
                obj, l1, Boolean.valueOf(flag), obj1
        };
    }

    public static Object[] packArgs(long l1, Object obj, Object obj1, Object obj2, short word0) {
        return new Object[]{
                l1, obj, obj1, obj2, word0
        };
    }

    public static Object[] packArgs(int i, long l1) {
        return new Object[]{
                i, l1
        };
    }

    public static Object[] packArgs(long l1, short word0, Object obj, boolean flag) {
        return new Object[]{
                l1, word0, obj, Boolean.valueOf(flag)
        };
    }

    public static Object[] packArgs(Object obj, Object obj1, long l1, Object obj2, boolean flag) {
        return new Object[]{
                obj, obj1, l1, obj2, Boolean.valueOf(flag)
        };
    }

    public static Object[] packArgs(Object obj, Object obj1, Object obj2) {
        return new Object[]{
                obj, obj1, obj2
        };
    }

    public static Object[] packArgs(Object obj, Object obj1, Object obj2, boolean flag, long l1, Object obj3, short word0, boolean flag1, Object obj4, boolean flag2) {
        return new Object[]{
                obj, obj1, obj2, Boolean.valueOf(flag), l1, obj3, word0, Boolean.valueOf(flag1), obj4, Boolean.valueOf(flag2)
        };
    }

    public static Object[] packArgs(long l1, short word0, long l2, long l3) {
        return new Object[]{
                l1, word0, l2, l3
        };
    }

    public static Object[] packArgs(long l1, long l2, short word0) {
        return new Object[]{
                l1, l2, word0
        };
    }

    public static Object[] packArgs(long l1, long l2, long l3) {
        return new Object[]{
                l1, l2, l3
        };
    }

    public static Object[] packArgs(long l1, short word0, long l2) {
        return new Object[]{
                l1, word0, l2
        };
    }

    public static Object[] packArgs(Object obj, Object obj1, Object obj2, Object obj3, Object obj4, long l1, short word0, Object obj5) {
        return new Object[]{
                obj, obj1, obj2, obj3, obj4, l1, word0, obj5
        };
    }

    public static Object[] packArgs(Object obj, Object obj1, Object obj2, Object obj3, long l1, int i, Object obj4, long l2) {
        return new Object[]{
                obj, obj1, obj2, obj3, l1, i, obj4, l2
        };
    }

    public static Object[] packArgs(Object obj, Object obj1, boolean flag) {
        return new Object[]{
                obj, obj1, Boolean.valueOf(flag)
        };
    }

    public static Object[] packArgs(Object obj, Object obj1, boolean flag, long l1, Object obj2) {
        return new Object[]{
                obj, obj1, Boolean.valueOf(flag), l1, obj2
        };
    }

    public static Object[] packArgs(Object obj, Object obj1, boolean flag, Object obj2, long l1, Object obj3) {
        return new Object[]{
                obj, obj1, Boolean.valueOf(flag), obj2, l1, obj3
        };
    }

    public static Object[] packArgs(Object obj, boolean flag, Object obj1, boolean flag1, Object obj2, long l1) {
        return new Object[]{
                obj, Boolean.valueOf(flag), obj1, Boolean.valueOf(flag1), obj2, l1
        };
    }

    public static Object[] packArgs(Object obj, boolean flag, Object obj1, Object obj2, boolean flag1, long l1, Object obj3) {
        return new Object[]{
                obj, Boolean.valueOf(flag), obj1, obj2, Boolean.valueOf(flag1), l1, obj3
        };
    }

    public static Object[] packArgs(long l1, boolean flag, boolean flag1, Object obj) {
        return new Object[]{
                l1, Boolean.valueOf(flag), Boolean.valueOf(flag1), obj
        };
    }

    public static Object[] packArgs(long l1, boolean flag, short word0, boolean flag1, boolean flag2) {
        return new Object[]{
                l1, Boolean.valueOf(flag), word0, Boolean.valueOf(flag1), Boolean.valueOf(flag2)
        };
    }

    public static Object[] packArgs(boolean flag, long l1, short word0, Object obj) {
        return new Object[]{
                Boolean.valueOf(flag), l1, word0, obj
        };
    }

    public static Object[] packArgs(boolean flag, long l1, short word0, Object obj, Object obj1, Object obj2) {
        return new Object[]{
                Boolean.valueOf(flag), l1, word0, obj, obj1, obj2
        };
    }

    public static Object[] packArgs(Object obj, Object obj1, Object obj2, long l1, Object obj3, boolean flag) {
        return new Object[]{
                obj, obj1, obj2, l1, obj3, Boolean.valueOf(flag)
        };
    }

    public static Object[] packArgs(Object obj, Object obj1, Object obj2, long l1, int i, Object obj3, long l2, short word0) {
        return new Object[]{
                obj, obj1, obj2, l1, i, obj3, l2, word0
        };
    }

    public static Object[] packArgs(Object obj, boolean flag, Object obj1) {
        return new Object[]{
                obj, Boolean.valueOf(flag), obj1
        };
    }

    public static Object[] packArgs(Object obj, Object obj1, Object obj2, Object obj3, boolean flag, long l1, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8) {
        return new Object[]{
                obj, obj1, obj2, obj3, Boolean.valueOf(flag), l1, obj4, obj5, obj6, obj7, obj8
        };
    }

    public static Object[] packArgs(Object obj, long l1, Object obj1, Object obj2, short word0) {
        return new Object[]{
                obj, l1, obj1, obj2, word0
        };
    }

    public static Object[] packArgs(Object obj, long l1, Object obj1, boolean flag) {
        return new Object[]{
                obj, l1, obj1, Boolean.valueOf(flag)
        };
    }

    public static Object[] packArgs(Object obj, Object obj1, long l1, boolean flag) {
        return new Object[]{
                obj, obj1, l1, Boolean.valueOf(flag)
        };
    }

    public static Object[] packArgs(long l1, Object obj, int i) {
        return new Object[]{
                l1, obj, i
        };
    }

    public static Object[] packArgs(Object obj, long l1, int i, short word0) {
        return new Object[]{
                obj, l1, i, word0
        };
    }

    public static Object[] packArgs(Object obj, int i, int j) {
        return new Object[]{
                obj, i, j
        };
    }

    public static Object[] packArgs(Object obj, Object obj1, Object obj2, boolean flag) {
        return new Object[]{
                obj, obj1, obj2, Boolean.valueOf(flag)
        };
    }

    public static Object[] packArgs(long l1, Object obj, boolean flag, short word0) {
        return new Object[]{
                l1, obj, Boolean.valueOf(flag), word0
        };
    }

    public static Object[] packArgs(Object obj, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5) {
        return new Object[]{
                obj, obj1, obj2, obj3, obj4, obj5
        };
    }

    public static Object[] packArgs(long l1, boolean flag, Object obj, Object obj1) {
        return new Object[]{
                l1, Boolean.valueOf(flag), obj, obj1
        };
    }

    public static Object[] packArgs(Object obj, long l1, short word0, boolean flag) {
        return new Object[]{
                obj, l1, word0, Boolean.valueOf(flag)
        };
    }

    public static Object[] packArgs(Object obj, Object obj1, Object obj2, Object obj3, long l1, short word0) {
        return new Object[]{
                obj, obj1, obj2, obj3, l1, word0
        };
    }

    public static Object[] packArgs(long l1, Object obj, Object obj1, boolean flag, Object obj2) {
        return new Object[]{
                l1, obj, obj1, Boolean.valueOf(flag), obj2
        };
    }

    public static Object[] packArgs(Object obj, Object obj1, boolean flag, long l1, short word0) {
        return new Object[]{
                obj, obj1, Boolean.valueOf(flag), l1, word0
        };
    }

/**
 * Static packing helpers that build Object arrays from their arguments, plus a string
 * decryption routine that caches its results in a table.
 */
    /**
     * Each pack overload returns a new array. Its length equals the parameter count and the
     * arguments keep their parameter order. A primitive is boxed into the wrapper of its declared
     * parameter type, and an Object argument, null included, is stored as given.
     */
    public static Object[] pack(long object00, Object object01, Object object02, Object object03, Object object04, Object object05, Object object06, boolean object07) {
        // The first slot is boxed implicitly, which yields the same Long as the explicit
        // Long.valueOf in the other overloads. Boolean.valueOf returns only Boolean.TRUE or
        // Boolean.FALSE, never a new instance.
        return (new Object[]{object00, object01, object02, object03, object04, object05, object06, Boolean.valueOf(object07)});
    }

    /**
     * The wrapper type follows the overload that is chosen, not the caller's expression. Passing 7
     * in the third position here stores Long 7, and Integer.valueOf(7).equals on that element is
     * false. Readers of the array must cast to the type of the matching parameter.
     */
    public static Object[] pack(Object object00, Object object01, long object02, Object object03, Object object04) {
        return (new Object[]{object00, object01, Long.valueOf(object02), object03, object04});
    }

    public static Object[] pack(Object object00, Object object01, Object object02, Object object03, Object object04, long object05, short object06) {
        return (new Object[]{object00, object01, object02, object03, object04, Long.valueOf(object05), Short.valueOf(object06)});
    }

    public static Object[] pack(Object object00, Object object01, Object object02, Object object03, Object object04, long object05) {
        return (new Object[]{object00, object01, object02, object03, object04, Long.valueOf(object05)});
    }

    public static Object[] pack(Object object00, long object01, Object object02, short object03) {
        // Short slots are boxed as Short. A caller passing an int must cast it, since int does not
        // narrow to short in a method call.
        return (new Object[]{object00, Long.valueOf(object01), object02, Short.valueOf(object03)});
    }

    public static Object[] pack(Object object00, Object object01, int object02, long object03, int object04, boolean object05, Object object06) {
        return (new Object[]{object00, object01, Integer.valueOf(object02), Long.valueOf(object03), Integer.valueOf(object04), Boolean.valueOf(object05), object06});
    }

    public static Object[] pack(Object object00, Object object01, long object02, short object03, Object object04) {
        return (new Object[]{object00, object01, Long.valueOf(object02), Short.valueOf(object03), object04});
    }

    public static Object[] pack(Object object00, long object01, short object02, int object03) {
        return (new Object[]{object00, Long.valueOf(object01), Short.valueOf(object02), Integer.valueOf(object03)});
    }

    public static Object[] pack(Object object00, Object object01, Object object02, Object object03, int object04, boolean object05, Object object06) {
        return (new Object[]{object00, object01, object02, object03, Integer.valueOf(object04), Boolean.valueOf(object05), object06});
    }

    public static Object[] pack(Object object00, char object01, long object02, short object03) {
        // Character.valueOf shares instances for 0 to 127 only. Long.valueOf and Short.valueOf
        // share them for -128 to 127. Outside those ranges a new box may be returned.
        return (new Object[]{object00, Character.valueOf(object01), Long.valueOf(object02), Short.valueOf(object03)});
    }

    public static Object[] pack(Object object00, Object object01, Object object02, Object object03, long object04, Object object05) {
        return (new Object[]{object00, object01, object02, object03, Long.valueOf(object04), object05});
    }

    public static Object[] pack(long object00, Object object01, int object02, int object03) {
        // Integer.valueOf shares instances only for -128 to 127. Outside that range, == between
        // two boxed elements can be false for equal numbers, so elements are compared with equals.
        return (new Object[]{Long.valueOf(object00), object01, Integer.valueOf(object02), Integer.valueOf(object03)});
    }

    public static Object[] pack(long object00, char object01) {
        return (new Object[]{Long.valueOf(object00), Character.valueOf(object01)});
    }

    public static Object[] pack(Object object00, Object object01, int object02, int object03, int object04, int object05) {
        return (new Object[]{object00, object01, Integer.valueOf(object02), Integer.valueOf(object03), Integer.valueOf(object04), Integer.valueOf(object05)});
    }

    public static Object[] pack(Object object00, int object01, Object object02, int object03, int object04) {
        return (new Object[]{object00, Integer.valueOf(object01), object02, Integer.valueOf(object03), Integer.valueOf(object04)});
    }

    public static Object[] pack(Object object00, byte object01) {
        // Byte.valueOf returns a shared instance for every byte value, so boxed bytes with the
        // same value are the same object.
        return (new Object[]{object00, Byte.valueOf(object01)});
    }

    public static Object[] pack(Object object00, int object01, int object02, byte object03) {
        return (new Object[]{object00, Integer.valueOf(object01), Integer.valueOf(object02), Byte.valueOf(object03)});
    }

    public static Object[] pack(long object00, Object object01, int object02, int object03, short object04) {
        return (new Object[]{Long.valueOf(object00), object01, Integer.valueOf(object02), Integer.valueOf(object03), Short.valueOf(object04)});
    }

    public static Object[] pack(Object object00, int object01, int object02, long object03) {
        return (new Object[]{object00, Integer.valueOf(object01), Integer.valueOf(object02), Long.valueOf(object03)});
    }

    public static Object[] pack(int object00, long object01, Object object02) {
        return (new Object[]{Integer.valueOf(object00), Long.valueOf(object01), object02});
    }

    /**
     * A call with arguments (int, int, Object) fits both this overload and pack(int, long, Object)
     * by widening alone. Neither is more specific, so such a call does not compile until one
     * argument is cast. Casting the first to long selects this one and stores Long then Integer.
     */
    public static Object[] pack(long object00, int object01, Object object02) {
        return (new Object[]{Long.valueOf(object00), Integer.valueOf(object01), object02});
    }

    public static Object[] pack(int object00, Object object01, long object02) {
        return (new Object[]{Integer.valueOf(object00), object01, Long.valueOf(object02)});
    }

    public static Object[] pack(int object00, long object01, Object object02, short object03) {
        return (new Object[]{Integer.valueOf(object00), Long.valueOf(object01), object02, Short.valueOf(object03)});
    }

    public static Object[] pack(Object object00, long object01, Object object02, short object03, Object object04) {
        return (new Object[]{object00, Long.valueOf(object01), object02, Short.valueOf(object03), object04});
    }

    public static Object[] pack(int object00, Object object01, Object object02) {
        return (new Object[]{Integer.valueOf(object00), object01, object02});
    }

    public static Object[] pack(long object00, Object object01, Object object02, boolean object03) {
        return (new Object[]{Long.valueOf(object00), object01, object02, Boolean.valueOf(object03)});
    }

    public static Object[] pack(Object object00, int object01, long object02) {
        return (new Object[]{object00, Integer.valueOf(object01), Long.valueOf(object02)});
    }

    public static Object[] pack(Object object00, int object01, int object02, long object03, short object04) {
        return (new Object[]{object00, Integer.valueOf(object01), Integer.valueOf(object02), Long.valueOf(object03), Short.valueOf(object04)});
    }

    public static Object[] pack(Object object00, long object01, int object02, int object03) {
        return (new Object[]{object00, Long.valueOf(object01), Integer.valueOf(object02), Integer.valueOf(object03)});
    }

    public static Object[] pack(int object00, long object01, short object02) {
        return (new Object[]{Integer.valueOf(object00), Long.valueOf(object01), Short.valueOf(object02)});
    }

    public static Object[] pack(long object00, boolean object01, boolean object02, short object03) {
        return (new Object[]{Long.valueOf(object00), Boolean.valueOf(object01), Boolean.valueOf(object02), Short.valueOf(object03)});
    }

    public static Object[] pack(long object00, int object01, Object object02, Object object03) {
        return (new Object[]{Long.valueOf(object00), Integer.valueOf(object01), object02, object03});
    }

    public static Object[] pack(long object00, int object01, int object02, int object03, Object object04, short object05) {
        return (new Object[]{Long.valueOf(object00), Integer.valueOf(object01), Integer.valueOf(object02), Integer.valueOf(object03), object04, Short.valueOf(object05)});
    }

    /**
     * Slots 0 and 5 hold Integer and slot 3 holds Long. Slots 1, 2, 4 and 6 hold the caller's
     * objects unchanged, which may be null.
     */
    public static Object[] pack(int object00, Object object01, Object object02, long object03, Object object04, int object05, Object object06) {
        return (new Object[]{Integer.valueOf(object00), object01, object02, Long.valueOf(object03), object04, Integer.valueOf(object05), object06});
    }

    public static Object[] pack(int object00, long object01, Object object02, Object object03, Object object04) {
        return (new Object[]{Integer.valueOf(object00), Long.valueOf(object01), object02, object03, object04});
    }

    public static Object[] pack(int object00, int object01, Object object02, long object03, short object04) {
        return (new Object[]{Integer.valueOf(object00), Integer.valueOf(object01), object02, Long.valueOf(object03), Short.valueOf(object04)});
    }

    public static Object[] pack(int object00, long object01, int object02, Object object03, Object object04) {
        return (new Object[]{Integer.valueOf(object00), Long.valueOf(object01), Integer.valueOf(object02), object03, object04});
    }

    public static Object[] pack(int object00, long object01, short object02, Object object03, Object object04) {
        return (new Object[]{Integer.valueOf(object00), Long.valueOf(object01), Short.valueOf(object02), object03, object04});
    }

    public static Object[] pack(int object00, long object01, Object object02, short object03, int object04) {
        return (new Object[]{Integer.valueOf(object00), Long.valueOf(object01), object02, Short.valueOf(object03), Integer.valueOf(object04)});
    }

    public static Object[] pack(int object00, long object01, Object object02, int object03) {
        return (new Object[]{Integer.valueOf(object00), Long.valueOf(object01), object02, Integer.valueOf(object03)});
    }

    public static Object[] pack(int object00, long object01, int object02, int object03, Object object04) {
        return (new Object[]{Integer.valueOf(object00), Long.valueOf(object01), Integer.valueOf(object02), Integer.valueOf(object03), object04});
    }

    public static Object[] pack(int object00, long object01, Object object02, Object object03) {
        return (new Object[]{Integer.valueOf(object00), Long.valueOf(object01), object02, object03});
    }

    public static Object[] pack(long object00, int object01, int object02, int object03) {
        return (new Object[]{Long.valueOf(object00), Integer.valueOf(object01), Integer.valueOf(object02), Integer.valueOf(object03)});
    }

    public static Object[] pack(int object00, int object01, int object02, Object object03) {
        return (new Object[]{Integer.valueOf(object00), Integer.valueOf(object01), Integer.valueOf(object02), object03});
    }

    public static Object[] pack(long object00, boolean object01, short object02, int object03) {
        return (new Object[]{Long.valueOf(object00), Boolean.valueOf(object01), Short.valueOf(object02), Integer.valueOf(object03)});
    }

    public static Object[] pack(boolean object00, long object01, int object02, Object object03) {
        return (new Object[]{Boolean.valueOf(object00), Long.valueOf(object01), Integer.valueOf(object02), object03});
    }

    public static Object[] pack(long object00, short object01, int object02) {
        return (new Object[]{Long.valueOf(object00), Short.valueOf(object01), Integer.valueOf(object02)});
    }

    /**
     * Three int arguments select pack(int, int, int), whose exact match wins, so the first slot
     * becomes an Integer. Casting the first argument to long selects this overload and stores a
     * Long there instead.
     */
    public static Object[] pack(long object00, int object01, int object02) {
        return (new Object[]{Long.valueOf(object00), Integer.valueOf(object01), Integer.valueOf(object02)});
    }

    public static Object[] pack(int object00, Object object01, int object02) {
        return (new Object[]{Integer.valueOf(object00), object01, Integer.valueOf(object02)});
    }

    public static Object[] pack(long object00, short object01, Object object02, Object object03, int object04) {
        return (new Object[]{Long.valueOf(object00), Short.valueOf(object01), object02, object03, Integer.valueOf(object04)});
    }

    public static Object[] pack(long object00, int object01, short object02) {
        return (new Object[]{Long.valueOf(object00), Integer.valueOf(object01), Short.valueOf(object02)});
    }

    public static Object[] pack(Object object00, Object object01, int object02, long object03) {
        return (new Object[]{object00, object01, Integer.valueOf(object02), Long.valueOf(object03)});
    }

    public static Object[] pack(int object00, long object01, short object02, Object object03) {
        return (new Object[]{Integer.valueOf(object00), Long.valueOf(object01), Short.valueOf(object02), object03});
    }

    public static Object[] pack(Object object00, byte object01, long object02) {
        return (new Object[]{object00, Byte.valueOf(object01), Long.valueOf(object02)});
    }

    /**
     * At seven parameters this is among the widest overloads. The array's order matches the
     * parameter list exactly, so a reader indexes element 5 for the Long and element 6 for the
     * Byte.
     */
    public static Object[] pack(boolean object00, int object01, Object object02, int object03, int object04, long object05, byte object06) {
        return (new Object[]{Boolean.valueOf(object00), Integer.valueOf(object01), object02, Integer.valueOf(object03), Integer.valueOf(object04), Long.valueOf(object05), Byte.valueOf(object06)});
    }

    public static Object[] pack(boolean object00, int object01, long object02) {
        return (new Object[]{Boolean.valueOf(object00), Integer.valueOf(object01), Long.valueOf(object02)});
    }

    public static Object[] pack(byte object00, long object01) {
        return (new Object[]{Byte.valueOf(object00), Long.valueOf(object01)});
    }

    public static Object[] pack(long object00, Object object01, short object02, int object03) {
        return (new Object[]{Long.valueOf(object00), object01, Short.valueOf(object02), Integer.valueOf(object03)});
    }

    public static Object[] pack(int object00, int object01, int object02) {
        return (new Object[]{Integer.valueOf(object00), Integer.valueOf(object01), Integer.valueOf(object02)});
    }

    public static Object[] pack(Object object00, int object01, long object02, Object object03) {
        return (new Object[]{object00, Integer.valueOf(object01), Long.valueOf(object02), object03});
    }

    public static Object[] pack(long object00, long object01, Object object02, short object03, int object04) {
        return (new Object[]{Long.valueOf(object00), Long.valueOf(object01), object02, Short.valueOf(object03), Integer.valueOf(object04)});
    }

    public static Object[] pack(long object00, Object object01, int object02, int object03, Object object04) {
        return (new Object[]{Long.valueOf(object00), object01, Integer.valueOf(object02), Integer.valueOf(object03), object04});
    }

    public static Object[] pack(long object00, Object object01, int object02, int object03, Object object04, short object05, int object06) {
        return (new Object[]{Long.valueOf(object00), object01, Integer.valueOf(object02), Integer.valueOf(object03), object04, Short.valueOf(object05), Integer.valueOf(object06)});
    }

    public static Object[] pack(Object object00, long object01, char object02) {
        return (new Object[]{object00, Long.valueOf(object01), Character.valueOf(object02)});
    }

    public static Object[] pack(int object00, Object object01, Object object02, Object object03) {
        return (new Object[]{Integer.valueOf(object00), object01, object02, object03});
    }

    /**
     * Returns the plain text for one table slot. The text is built on the first request and served
     * from decryptedStrings after that. object00 selects the slot and object01 supplies the two
     * 8-bit key bytes. The cache check looks only at the slot, so a later call for the same slot
     * with a different object01 gets whatever text was stored first.
     */
    private static String decrypt(int object00, int object01) {
        // The mask keeps the low 16 bits, so the slot is always in 0..65535. A slot at or beyond
        // the length of either table throws ArrayIndexOutOfBoundsException. Only object00 and this
        // constant decide the slot; object01 plays no part.
        int hash0 = (object00 ^ 0xFFFFECB6) & 0xFFFF;
        // A null entry means this slot has not been built yet. Once it is set, calls return it
        // without reading encryptedStrings again.
        if (decryptedStrings[hash0] == null) {
            // toCharArray returns a new array, so the in-place XOR below never alters the stored
            // entry. A null entry throws NullPointerException here.
            char[] encryptedChars = encryptedStrings[hash0].toCharArray();
            int seed;
            // The low byte of the first char picks the seed, so an empty string fails here with
            // ArrayIndexOutOfBoundsException. The loop below decodes that char like every other
            // one, so it stays part of the result. Values 0 to 254 each have their own case.
            switch (encryptedChars[0] & 0xFF) {
                case 0:
                    seed = 13;
                    break;
                case 1:
                    seed = 29;
                    break;
                case 2:
                    seed = 184;
                    break;
                case 3:
                    seed = 212;
                    break;
                case 4:
                    seed = 8;
                    break;
                case 5:
                    seed = 228;
                    break;
                case 6:
                    seed = 243;
                    break;
                case 7:
                    seed = 153;
                    break;
                case 8:
                    seed = 254;
                    break;
                case 9:
                    seed = 89;
                    break;
                case 10:
                    seed = 116;
                    break;
                case 11:
                    seed = 194;
                    break;
                case 12:
                    seed = 236;
                    break;
                case 13:
                    seed = 200;
                    break;
                case 14:
                    seed = 186;
                    break;
                case 15:
                    seed = 207;
                    break;
                case 16:
                    seed = 248;
                    break;
                case 17:
                    seed = 232;
                    break;
                case 18:
                    seed = 27;
                    break;
                case 19:
                    seed = 110;
                    break;
                case 20:
                    seed = 63;
                    break;
                case 21:
                    seed = 92;
                    break;
                case 22:
                    seed = 31;
                    break;
                case 23:
                    seed = 229;
                    break;
                case 24:
                    seed = 86;
                    break;
                case 25:
                    seed = 142;
                    break;
                case 26:
                    seed = 14;
                    break;
                case 27:
                    seed = 24;
                    break;
                case 28:
                    seed = 2;
                    break;
                case 29:
                    seed = 178;
                    break;
                case 30:
                    seed = 78;
                    break;
                case 31:
                    seed = 34;
                    break;
                case 32:
                    seed = 145;
                    break;
                case 33:
                    seed = 55;
                    break;
                case 34:
                    seed = 43;
                    break;
                case 35:
                    seed = 126;
                    break;
                case 36:
                    seed = 103;
                    break;
                case 37:
                    seed = 62;
                    break;
                case 38:
                    seed = 188;
                    break;
                case 39:
                    seed = 219;
                    break;
                case 40:
                    seed = 187;
                    break;
                case 41:
                    seed = 112;
                    break;
                case 42:
                    seed = 37;
                    break;
                case 43:
                    seed = 67;
                    break;
                case 44:
                    seed = 113;
                    break;
                case 45:
                    seed = 148;
                    break;
                case 46:
                    seed = 47;
                    break;
                case 47:
                    seed = 216;
                    break;
                case 48:
                    seed = 114;
                    break;
                case 49:
                    seed = 74;
                    break;
                case 50:
                    seed = 203;
                    break;
                case 51:
                    seed = 231;
                    break;
                case 52:
                    seed = 147;
                    break;
                case 53:
                    seed = 76;
                    break;
                case 54:
                    seed = 154;
                    break;
                case 55:
                    seed = 151;
                    break;
                case 56:
                    seed = 183;
                    break;
                case 57:
                    seed = 166;
                    break;
                case 58:
                    seed = 152;
                    break;
                case 59:
                    seed = 84;
                    break;
                case 60:
                    seed = 161;
                    break;
                case 61:
                    seed = 144;
                    break;
                case 62:
                    seed = 190;
                    break;
                case 63:
                    seed = 23;
                    break;
                case 64:
                    seed = 40;
                    break;
                case 65:
                    seed = 105;
                    break;
                case 66:
                    seed = 75;
                    break;
                case 67:
                    seed = 106;
                    break;
                case 68:
                    seed = 58;
                    break;
                case 69:
                    seed = 12;
                    break;
                case 70:
                    seed = 15;
                    break;
                case 71:
                    seed = 133;
                    break;
                case 72:
                    seed = 140;
                    break;
                case 73:
                    seed = 179;
                    break;
                case 74:
                    seed = 88;
                    break;
                case 75:
                    seed = 176;
                    break;
                case 76:
                    seed = 135;
                    break;
                case 77:
                    seed = 196;
                    break;
                case 78:
                    seed = 139;
                    break;
                case 79:
                    seed = 185;
                    break;
                case 80:
                    seed = 80;
                    break;
                case 81:
                    seed = 101;
                    break;
                case 82:
                    seed = 45;
                    break;
                case 83:
                    seed = 104;
                    break;
                case 84:
                    seed = 87;
                    break;
                case 85:
                    seed = 117;
                    break;
                case 86:
                    seed = 252;
                    break;
                case 87:
                    seed = 250;
                    break;
                case 88:
                    seed = 239;
                    break;
                case 89:
                    seed = 198;
                    break;
                case 90:
                    seed = 197;
                    break;
                case 91:
                    seed = 38;
                    break;
                case 92:
                    seed = 98;
                    break;
                case 93:
                    seed = 192;
                    break;
                case 94:
                    seed = 68;
                    break;
                case 95:
                    seed = 83;
                    break;
                case 96:
                    seed = 218;
                    break;
                case 97:
                    seed = 21;
                    break;
                case 98:
                    seed = 138;
                    break;
                case 99:
                    seed = 79;
                    break;
                case 100:
                    seed = 108;
                    break;
                case 101:
                    seed = 35;
                    break;
                case 102:
                    seed = 157;
                    break;
                case 103:
                    seed = 175;
                    break;
                case 104:
                    seed = 32;
                    break;
                case 105:
                    seed = 246;
                    break;
                case 106:
                    seed = 82;
                    break;
                case 107:
                    seed = 71;
                    break;
                case 108:
                    seed = 131;
                    break;
                case 109:
                    seed = 77;
                    break;
                case 110:
                    seed = 226;
                    break;
                case 111:
                    seed = 49;
                    break;
                case 112:
                    seed = 211;
                    break;
                case 113:
                    seed = 210;
                    break;
                case 114:
                    seed = 57;
                    break;
                case 115:
                    seed = 225;
                    break;
                case 116:
                    seed = 221;
                    break;
                case 117:
                    seed = 158;
                    break;
                case 118:
                    seed = 36;
                    break;
                case 119:
                    seed = 60;
                    break;
                case 120:
                    seed = 204;
                    break;
                case 121:
                    seed = 85;
                    break;
                case 122:
                    seed = 90;
                    break;
                case 123:
                    seed = 123;
                    break;
                case 124:
                    seed = 41;
                    break;
                case 125:
                    seed = 115;
                    break;
                case 126:
                    seed = 159;
                    break;
                case 127:
                    seed = 124;
                    break;
                case 128:
                    seed = 255;
                    break;
                case 129:
                    seed = 247;
                    break;
                case 130:
                    seed = 136;
                    break;
                case 131:
                    seed = 94;
                    break;
                case 132:
                    seed = 205;
                    break;
                case 133:
                    seed = 16;
                    break;
                case 134:
                    seed = 222;
                    break;
                case 135:
                    seed = 240;
                    break;
                case 136:
                    seed = 19;
                    break;
                case 137:
                    seed = 130;
                    break;
                case 138:
                    seed = 201;
                    break;
                case 139:
                    seed = 95;
                    break;
                case 140:
                    seed = 168;
                    break;
                case 141:
                    seed = 65;
                    break;
                case 142:
                    seed = 118;
                    break;
                case 143:
                    seed = 44;
                    break;
                case 144:
                    seed = 64;
                    break;
                case 145:
                    seed = 119;
                    break;
                case 146:
                    seed = 134;
                    break;
                case 147:
                    seed = 20;
                    break;
                case 148:
                    seed = 146;
                    break;
                case 149:
                    seed = 213;
                    break;
                case 150:
                    seed = 22;
                    break;
                case 151:
                    seed = 174;
                    break;
                case 152:
                    seed = 234;
                    break;
                case 153:
                    seed = 177;
                    break;
                case 154:
                    seed = 189;
                    break;
                case 155:
                    seed = 121;
                    break;
                case 156:
                    seed = 233;
                    break;
                case 157:
                    seed = 202;
                    break;
                case 158:
                    seed = 73;
                    break;
                case 159:
                    seed = 224;
                    break;
                case 160:
                    seed = 50;
                    break;
                case 161:
                    seed = 156;
                    break;
                case 162:
                    seed = 253;
                    break;
                case 163:
                    seed = 129;
                    break;
                case 164:
                    seed = 6;
                    break;
                case 165:
                    seed = 61;
                    break;
                case 166:
                    seed = 0;
                    break;
                case 167:
                    seed = 1;
                    break;
                case 168:
                    seed = 132;
                    break;
                case 169:
                    seed = 9;
                    break;
                case 170:
                    seed = 51;
                    break;
                case 171:
                    seed = 10;
                    break;
                case 172:
                    seed = 91;
                    break;
                case 173:
                    seed = 127;
                    break;
                case 174:
                    seed = 100;
                    break;
                case 175:
                    seed = 173;
                    break;
                case 176:
                    seed = 251;
                    break;
                case 177:
                    seed = 162;
                    break;
                case 178:
                    seed = 26;
                    break;
                case 179:
                    seed = 227;
                    break;
                case 180:
                    seed = 155;
                    break;
                case 181:
                    seed = 93;
                    break;
                case 182:
                    seed = 111;
                    break;
                case 183:
                    seed = 11;
                    break;
                case 184:
                    seed = 230;
                    break;
                case 185:
                    seed = 167;
                    break;
                case 186:
                    seed = 28;
                    break;
                case 187:
                    seed = 237;
                    break;
                case 188:
                    seed = 143;
                    break;
                case 189:
                    seed = 39;
                    break;
                case 190:
                    seed = 7;
                    break;
                case 191:
                    seed = 107;
                    break;
                case 192:
                    seed = 180;
                    break;
                case 193:
                    seed = 193;
                    break;
                case 194:
                    seed = 96;
                    break;
                case 195:
                    seed = 4;
                    break;
                case 196:
                    seed = 46;
                    break;
                case 197:
                    seed = 214;
                    break;
                case 198:
                    seed = 150;
                    break;
                case 199:
                    seed = 33;
                    break;
                case 200:
                    seed = 195;
                    break;
                case 201:
                    seed = 56;
                    break;
                case 202:
                    seed = 18;
                    break;
                case 203:
                    seed = 238;
                    break;
                case 204:
                    seed = 244;
                    break;
                case 205:
                    seed = 208;
                    break;
                case 206:
                    seed = 182;
                    break;
                case 207:
                    seed = 66;
                    break;
                case 208:
                    seed = 215;
                    break;
                case 209:
                    seed = 17;
                    break;
                case 210:
                    seed = 191;
                    break;
                case 211:
                    seed = 209;
                    break;
                case 212:
                    seed = 170;
                    break;
                case 213:
                    seed = 220;
                    break;
                case 214:
                    seed = 223;
                    break;
                case 215:
                    seed = 3;
                    break;
                case 216:
                    seed = 120;
                    break;
                case 217:
                    seed = 137;
                    break;
                case 218:
                    seed = 30;
                    break;
                case 219:
                    seed = 54;
                    break;
                case 220:
                    seed = 25;
                    break;
                case 221:
                    seed = 171;
                    break;
                case 222:
                    seed = 165;
                    break;
                case 223:
                    seed = 48;
                    break;
                case 224:
                    seed = 72;
                    break;
                case 225:
                    seed = 206;
                    break;
                case 226:
                    seed = 172;
                    break;
                case 227:
                    seed = 160;
                    break;
                case 228:
                    seed = 59;
                    break;
                case 229:
                    seed = 52;
                    break;
                case 230:
                    seed = 97;
                    break;
                case 231:
                    seed = 81;
                    break;
                case 232:
                    seed = 149;
                    break;
                case 233:
                    seed = 249;
                    break;
                case 234:
                    seed = 217;
                    break;
                case 235:
                    seed = 163;
                    break;
                case 236:
                    seed = 169;
                    break;
                case 237:
                    seed = 241;
                    break;
                case 238:
                    seed = 53;
                    break;
                case 239:
                    seed = 69;
                    break;
                case 240:
                    seed = 125;
                    break;
                case 241:
                    seed = 199;
                    break;
                case 242:
                    seed = 235;
                    break;
                case 243:
                    seed = 102;
                    break;
                case 244:
                    seed = 122;
                    break;
                case 245:
                    seed = 141;
                    break;
                case 246:
                    seed = 70;
                    break;
                case 247:
                    seed = 42;
                    break;
                case 248:
                    seed = 5;
                    break;
                case 249:
                    seed = 245;
                    break;
                case 250:
                    seed = 109;
                    break;
                case 251:
                    seed = 164;
                    break;
                case 252:
                    seed = 128;
                    break;
                case 253:
                    seed = 242;
                    break;
                case 254:
                    seed = 181;
                    break;
                // Only 255 reaches here, because the selector is masked to 0..255 and every
                // smaller value has a case of its own.
                default:
                    seed = 99;
                    break;
            }
            // The key for even positions is the low byte of object01 minus the seed, wrapped into
            // 0..255. Example: low byte 5 and seed 13 give -8, which becomes 248.
            int key0 = (object01 & 0xFF) - seed;
            // The difference is never below -255, so a single addition of 256 always brings it
            // back into range.
            if (key0 < 0) key0 += 256;
            // The key for odd positions comes from bits 8 to 15 of object01. Bits above 15 are
            // masked off and never affect either key. Example: object01 0x1234 with seed 13 gives
            // 0x12 - 13 = 18 - 13 = 5.
            int key1 = ((object01 & 0xFFFF) >>> 8) - seed;
            if (key1 < 0) key1 += 256;
            // Even and odd positions use two separate key streams, so each stream only sees every
            // other char. Each step folds in the char it has just decoded. Chars must therefore be
            // processed in order from index 0, and starting midway or skipping one corrupts
            // everything after that point in its stream.
            for (int i = 0; i < encryptedChars.length; i++)
                if (i % 2 == 0) {
                    // The key is never above 255, so only the low 8 bits of each char change and
                    // the high byte passes through as is.
                    encryptedChars[i] = (char) (encryptedChars[i] ^ key0);
                    // Rotates the key right by 3 within 8 bits, then mixes in the char just
                    // decoded. The & 0xFF drops the bits pushed above bit 7 and the high byte of
                    // the char. Example: key 8 gives 8 >>> 3 = 1 and 8 << 5 = 256, so 257 & 0xFF =
                    // 1 before the XOR.
                    key0 = ((key0 >>> 3 | key0 << 5) ^ encryptedChars[i]) & 0xFF;
                } else {
                    // This is the same step as the even branch, driven by key1 and fed only by the
                    // odd-position chars.
                    encryptedChars[i] = (char) (encryptedChars[i] ^ key1);
                    key1 = ((key1 >>> 3 | key1 << 5) ^ encryptedChars[i]) & 0xFF;
                }
            // Interning makes equal results share the pooled instance, so == against a string
            // literal with the same text is true. This is the only place an entry is written, and
            // nothing here clears one.
            decryptedStrings[hash0] = new String(encryptedChars).intern();
        }
        // Both a cache hit and a fresh build end here with the same stored instance.
        return decryptedStrings[hash0];
    }
}
