/*
 * Builds and checks a certification path from one encoded end certificate up to one of the trust
 * anchors given to the constructor, and reports every failure as InvalidInviteException.
 * buildCertPath parses the anchors, the end certificate and the extra certificates passed per
 * call. It puts the end and extra certificates into a collection store and runs Bouncy Castle's
 * PKIX builder, then its validator, through engine subclasses that hold the provider directly.
 * After that it can require a certificate-signing CA in the path with an expected common name, and
 * then checks each stored certificate against the constructor's CRLs. All literal text, such as
 * engine type names and error messages, comes from decodeString, which decodes each entry of a
 * static table once and caches it.
 */
package com.jetbrains.codeWithMe.invite;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.Provider;
import java.security.cert.CertPathBuilderSpi;
import java.security.cert.CertPathValidatorSpi;
import java.security.cert.CertStore;
import java.security.cert.CertStoreParameters;
import java.security.cert.CertStoreSpi;
import java.security.cert.CRL;
import java.security.cert.CertPath;
import java.security.cert.CertPathBuilder;
import java.security.cert.CertPathBuilderResult;
import java.security.cert.CertPathValidator;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.CollectionCertStoreParameters;
import java.security.cert.PKIXBuilderParameters;
import java.security.cert.TrustAnchor;
import java.security.cert.X509CertSelector;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.stream.Collectors;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1String;
import org.bouncycastle.asn1.x500.AttributeTypeAndValue;
import org.bouncycastle.asn1.x500.RDN;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.jce.provider.CertStoreCollectionSpi;
import org.bouncycastle.jce.provider.PKIXCertPathBuilderSpi;
import org.bouncycastle.jce.provider.PKIXCertPathValidatorSpi;
import org.jetbrains.annotations.NotNull;

public class CertificateChainBuilder {

  private static final String decodeKey;
  private static final String decodeSeed;

  /**
   * When true, buildCertPath rejects a path that has no certificate-signing CA certificate
   * carrying the expected common name.
   */
  private final boolean checkCaName;
  /**
   * Parsed again on every buildCertPath call, so the iterable must allow repeated iteration; equal
   * certificates collapse into one anchor.
   */
  private final Iterable<byte[]> rootCaCertificates;
  /**
   * Read as a stream of CRLs on each call; a null array makes ByteArrayInputStream throw, which
   * the catch-all wraps as InvalidInviteException.
   */
  private final byte[] certRevokeList;
  /**
   * One provider instance per builder, handed straight to the engine subclasses below instead of
   * being looked up through java.security.Security.
   */
  private final Provider bouncyCastleProvider = new BouncyCastleProvider();

  /**
   * Source entries for decodeString; the decoded text is cached at the same index in
   * decodedStrings.
   */
  private static final String[] encodedStrings;

  static {
    // The packed string table is not in this tree: its data is empty, so the first decodeString
    // call fails.
    decodeKey = "";
    decodeSeed = "";
    stringData = "";
    encodedStrings = new String[0];
    decodedStrings = new String[0];
  }

  /**
   * @param rootCaCertificates the trust anchors, each an encoded X.509 certificate (DER or PEM)
   * @param certRevokeList encoded CRLs checked against every certificate of a built path
   * @param checkCaName whether a CA certificate of the path must carry the expected common name
   */
  public CertificateChainBuilder(Iterable<byte[]> rootCaCertificates, byte[] certRevokeList, boolean checkCaName) {
    // The references are kept as given, so later changes to the iterable or the CRL array affect
    // later buildCertPath calls.
    this.rootCaCertificates = rootCaCertificates;
    this.certRevokeList = certRevokeList;
    this.checkCaName = checkCaName;
  }

  // The JCA engine classes have protected constructors: these let the code pair Bouncy Castle's
  // SPIs with its provider directly, without registering the provider.
  private static final class CollectionCertStore extends CertStore {
    CollectionCertStore(CertificateChainBuilder owner, CertStoreSpi spi, Provider provider, String type,
                        CertStoreParameters params) {
      super(spi, provider, type, params);
    }
  }

  private static final class PkixCertPathBuilder extends CertPathBuilder {
    PkixCertPathBuilder(CertificateChainBuilder owner, CertPathBuilderSpi spi, Provider provider, String algorithm) {
      super(spi, provider, algorithm);
    }
  }

  private static final class PkixCertPathValidator extends CertPathValidator {
    PkixCertPathValidator(CertificateChainBuilder owner, CertPathValidatorSpi spi, Provider provider, String algorithm) {
      super(spi, provider, algorithm);
    }
  }

  /**
   * Builds Certification Path
   */
  @NotNull
  public final CertChainResult buildCertPath(byte[] certificateData,
                                             Collection <byte[]> rootCaCertificatesData,
                                             boolean verify) throws InvalidInviteException {
    // The int cast keeps the low 32 bits; that value is the third argument of every decodeString
    // call in this method and goes into both the index and the key derivation.
    long seed = 11717755304077L;
    try {
      CertificateFactory certificateFactory =
        CertificateFactory.getInstance(decodeString(-1084473180 + -(char) -22561, 1084473180 + (char) -23928, (int) seed));
      // Parsed before anything else, so malformed CRL data fails the call even when the chain
      // itself would be valid.
      Collection <? extends CRL> crlCollection =
        certificateFactory.generateCRLs(new ByteArrayInputStream(this.certRevokeList));

      // A certificate that is not X.509 fails this cast with ClassCastException, which the final
      // catch wraps.
      X509Certificate userCertificate =
        (X509Certificate)certificateFactory.generateCertificate(new ByteArrayInputStream(certificateData));
      Set <X509Certificate> rootCertificateSet = new HashSet <>();
      // An empty iterable leaves the set empty, and the PKIXBuilderParameters constructor then
      // rejects the empty anchor set; that exception is also wrapped.
      for (byte[] rootCaCertificateData : this.rootCaCertificates) {
        X509Certificate rootCaCertificate;
        rootCaCertificate =
          (X509Certificate)certificateFactory.generateCertificate(new ByteArrayInputStream(rootCaCertificateData));
        rootCertificateSet.add(rootCaCertificate);
      }

      // Fixing the target to exactly this certificate makes the builder search only for paths that
      // end at the user certificate.
      X509CertSelector selector = new X509CertSelector();
      selector.setCertificate(userCertificate);

      // Each anchor is built without name constraints (null second argument).
      PKIXBuilderParameters builderParameters = new PKIXBuilderParameters(rootCertificateSet.stream()
                                                                            .map(certificate -> new TrustAnchor(certificate, null))
                                                                            .collect(Collectors.toSet()),
                                                                          selector);

      builderParameters.setRevocationEnabled(
        /* we check manually */
        false);

      // Without verify, the path is built and validated as of the certificate's notBefore instant,
      // so a certificate that has already expired can still produce a path.
      if (!verify) {
        builderParameters.setDate(userCertificate.getNotBefore());
      }
      // With verify, the date stays unset, so PKIX uses the current time; the explicit checks
      // below give their own messages first. Example: with notBefore 10:00 and notAfter 12:00, a
      // time of 09:59 fails the first check, 12:00 exactly fails the second because it is not
      // before notAfter, and 11:59 passes.
      if (verify) {
        Date now = new Date();
        Date desiredDate;
        desiredDate = userCertificate.getNotBefore();
        if (desiredDate != null) {
          desiredDate = now;
          if (desiredDate.before(userCertificate.getNotBefore())) {
            throw new InvalidInviteException(decodeString(-1084473180 + -(char) -22560, -1084473180 - 29707, (int) seed));
          }
        }
        desiredDate = userCertificate.getNotAfter();
        if (desiredDate != null) {
          desiredDate = now;
          if (!desiredDate.before(userCertificate.getNotAfter())) {
            throw new InvalidInviteException(decodeString(-1084473180 + -(char) -22567, -1084473180 - 18506, (int) seed));
          }
        }
      }

      Set <Certificate> certificateStoreSet;
      // Both branches start the store with the user certificate, so the builder can always find
      // its target.
      if (rootCaCertificatesData.isEmpty()) {
        certificateStoreSet = Collections.singleton(userCertificate);
      }
      else {
        certificateStoreSet = new HashSet <Certificate>();
        certificateStoreSet.add(userCertificate);
        // Despite its name, this parameter supplies the non-anchor certificates for the store; a
        // certificate equal to a parsed anchor is skipped, and duplicates collapse in the set.
        for (byte[] intermediateDer : rootCaCertificatesData) {
          Certificate intermediateCert;
          intermediateCert = certificateFactory.generateCertificate(new ByteArrayInputStream(intermediateDer));
          if (!rootCertificateSet.contains(intermediateCert)) {
            certificateStoreSet.add(intermediateCert);
          }
        }
      }

      // The same set later drives the revocation loop, so revocation covers the user certificate
      // and these extra certificates but not the anchors.
      CollectionCertStoreParameters params = new CollectionCertStoreParameters(certificateStoreSet);
      builderParameters.addCertStore(new CollectionCertStore(this,
                                                             new CertStoreCollectionSpi(params),
                                                             bouncyCastleProvider,
                                                             decodeString(-1084473180 + -(char) -22566, -1084473180 - 24901,
                                                                          (int) seed),
                                                             params));

      // Both engines use the same provider instance; the builder finds a path and the validator
      // then re-checks that path under the same parameters.
      CertPathBuilder certPathBuilder =
        new PkixCertPathBuilder(this,
                                new PKIXCertPathBuilderSpi(),
                                bouncyCastleProvider,
                                decodeString(-1084473180 + -(char) -22565, -1084473180 + -(char) -19818, (int) seed));
      CertPathValidator certPathValidator =
        new PkixCertPathValidator(this,
                                  new PKIXCertPathValidatorSpi(),
                                  bouncyCastleProvider,
                                  decodeString(-1084473180 + -(char) -22564, -1084473180 + -(char) -28028, (int) seed));
      // If no path to an anchor exists, build throws CertPathBuilderException, which is wrapped by
      // the catch-all with its message appended.
      CertPathBuilderResult certPathBuilderResult = certPathBuilder.build(builderParameters);
      CertPath certPath = certPathBuilderResult.getCertPath();
      // validate reports failure by throwing; the null test here covers a path or result that
      // comes back empty without an exception.
      if (certPath == null || certPathValidator.validate(certPath, builderParameters) == null) {
        throw new InvalidInviteException(decodeString(-1084473180 + -(char) -22571, 1084473180 + (char) -31690, (int) seed));
      }

      // Some CA certificate in the path must carry the expected common name
      if (checkCaName) {
        // Set to true by any match and never reset, so one qualifying certificate anywhere in the
        // path is enough.
        boolean hasKeyUsage = false;
        // A PKIX CertPath does not include the trust anchor, so only the user certificate or store
        // certificates can satisfy this check.
        for (Certificate certificate : certPath.getCertificates()) {
          if (!(certificate instanceof X509Certificate)) {
            continue;
          }
          X509Certificate certificateX = (X509Certificate)certificate;
          boolean[] keyUsage = certificateX.getKeyUsage();
          // Index 5 of the key usage bits is keyCertSign; a certificate without the extension
          // gives null and does not qualify.
          boolean canSignCertificates = keyUsage != null && keyUsage[5];
          // getBasicConstraints returns -1 for a non-CA certificate and the path length limit
          // otherwise, so the value must be zero or more.
          int constraints = certificateX.getBasicConstraints();
          if (canSignCertificates && constraints >= 0) {
            X500Principal principal = certificateX.getSubjectX500Principal();
            byte[] encoded = principal.getEncoded();
            // The subject is re-parsed from its DER encoding into a Bouncy Castle name so its RDNs
            // can be filtered by attribute type.
            X500Name x500name = X500Name.getInstance(ASN1Primitive.fromByteArray(encoded));
            for (RDN rdn : x500name.getRDNs(BCStyle.CN)) {
              for (AttributeTypeAndValue typeAndValue : rdn.getTypesAndValues()) {
                ASN1Encodable value = typeAndValue.getValue();
                // Only string-typed values are compared, with exact, case-sensitive equality
                // against a table string.
                if (value instanceof ASN1String
                    && decodeString(-1084473180 + -(char) -22570, 1084473180 + 24923, (int) seed)
                  .equals(((ASN1String)value).getString())) {
                  hasKeyUsage = true;
                }
              }
            }
          }
        }
        if (!hasKeyUsage) {
          throw new InvalidInviteException(decodeString(-1084473180 + -(char) -22569, 1084473180 + (char) -24495,
                                                        (int) seed));
        }
      }

      // Revocation is checked here against every certificate put into the store
      Iterator <? extends CRL> iterator = crlCollection.iterator();
      // This check runs after the name check, so a revoked certificate that also fails the name
      // check reports the name failure. The first CRL that lists any stored certificate ends the
      // call.
      while (iterator.hasNext()) {
        CRL crl = iterator.next();
        Iterator <Certificate> iterator2 = certificateStoreSet.iterator();
        while (iterator2.hasNext()) {
          if (crl.isRevoked(iterator2.next())) {
            throw new InvalidInviteException(decodeString(-1084473180 + -(char) -22568, -1084473180 - 32261,
                                                          (int) seed));
          }
        }
      }

      return new CertChainResult(userCertificate, certPath);
    }
    catch (InvalidInviteException failedCertificateVerification) {
      throw failedCertificateVerification;
    }
    catch (Throwable e) {
      // The message may be null, in which case string concatenation appends the text "null" after
      // the table prefix.
      String message_ = e.getMessage();
      throw new InvalidInviteException(decodeString(-1084473180 + -(char) -22575, 1084473180 + 28974, (int) seed) + message_,
                                       e);
    }
  }

  private static final String stringData;
  /**
   * Cache parallel to encodedStrings; a null slot means that entry has not been decoded yet.
   */
  private static final String[] decodedStrings;

  /**
   * Writes each array in iteration order, then appends the UTF-8 bytes of one table string.
   */
  private static byte[] concatBytes(Collection<byte[]> bytes) {
    long key = 119870575922099L;
    try {
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      for (var b : bytes) {
        baos.write(b);
      }

      String s = decodeString(1961331480 - 24364, -1961331480 - -(char) -32421, (int) key);
      baos.write(s.getBytes(StandardCharsets.UTF_8));

      return baos.toByteArray();
    } catch (IOException e) {
      // OutputStream.write(byte[]) declares IOException, so it is wrapped unchecked here.
      throw new RuntimeException(e);
    }
  }

  private static Exception asException(Exception exception) {
    return exception;
  }

  /*
   * Decodes an entry of the obfuscated string table once and caches the interned result.
   */
  private static String decodeString(int decodeHiKey0, int keyInc, int decodeLoKey0) {
    // XORs the first and third arguments with a fixed mask and keeps 16 bits, so both arguments
    // choose the table slot while keyInc only affects the keys.
    var index = (decodeHiKey0 ^ decodeLoKey0 ^ 0xffffe04e) & 0xFFFF;
    if (decodedStrings[index] == null) {
      var chars = encodedStrings[index].toCharArray();
      // The low byte of the first char selects a starting value from a fixed 256-entry
      // substitution.
      var key1 = switch (chars[0] & 0xFF) {
        case 0 -> 12; case 1 -> 97; case 2 -> 55; case 3 -> 246; case 4 -> 180; case 5 -> 21; case 6 -> 31; case 7 -> 94;
        case 8 -> 27; case 9 -> 223; case 10 -> 119; case 11 -> 19; case 12 -> 227; case 13 -> 59; case 14 -> 79; case 15 -> 216;
        case 16 -> 131; case 17 -> 77; case 18 -> 142; case 19 -> 74; case 20 -> 10; case 21 -> 7; case 22 -> 206; case 23 -> 134;
        case 24 -> 249; case 25 -> 186; case 26 -> 64; case 27 -> 40; case 28 -> 13; case 29 -> 247; case 30 -> 174; case 31 -> 148;
        case 32 -> 85; case 33 -> 126; case 34 -> 51; case 35 -> 16; case 36 -> 244; case 37 -> 52; case 38 -> 219; case 39 -> 95;
        case 40 -> 171; case 41 -> 182; case 42 -> 192; case 43 -> 132; case 44 -> 222; case 45 -> 49; case 46 -> 34; case 47 -> 224;
        case 48 -> 129; case 49 -> 210; case 50 -> 201; case 51 -> 103; case 52 -> 189; case 53 -> 101; case 54 -> 252; case 55 -> 33;
        case 56 -> 37; case 57 -> 25; case 58 -> 84; case 59 -> 128; case 60 -> 57; case 61 -> 0; case 62 -> 22; case 63 -> 233;
        case 64 -> 107; case 65 -> 50; case 66 -> 39; case 67 -> 102; case 68 -> 194; case 69 -> 231; case 70 -> 15; case 71 -> 114;
        case 72 -> 165; case 73 -> 63; case 74 -> 96; case 75 -> 243; case 76 -> 248; case 77 -> 53; case 78 -> 141; case 79 -> 143;
        case 80 -> 161; case 81 -> 133; case 82 -> 80; case 83 -> 214; case 84 -> 228; case 85 -> 116; case 86 -> 187; case 87 -> 112;
        case 88 -> 82; case 89 -> 213; case 90 -> 136; case 91 -> 239; case 92 -> 46; case 93 -> 100; case 94 -> 2; case 95 -> 254;
        case 96 -> 232; case 97 -> 221; case 98 -> 5; case 99 -> 242; case 100 -> 237; case 101 -> 14; case 102 -> 48; case 103 -> 196;
        case 104 -> 120; case 105 -> 200; case 106 -> 164; case 107 -> 234; case 108 -> 62; case 109 -> 168; case 110 -> 60; case 111 -> 203;
        case 112 -> 104; case 113 -> 44; case 114 -> 179; case 115 -> 90; case 116 -> 32; case 117 -> 109; case 118 -> 76; case 119 -> 106;
        case 120 -> 43; case 121 -> 92; case 122 -> 9; case 123 -> 30; case 124 -> 69; case 125 -> 28; case 126 -> 75; case 127 -> 154;
        case 128 -> 99; case 129 -> 167; case 130 -> 56; case 131 -> 211; case 132 -> 197; case 133 -> 226; case 134 -> 113; case 135 -> 215;
        case 136 -> 204; case 137 -> 4; case 138 -> 18; case 139 -> 70; case 140 -> 177; case 141 -> 195; case 142 -> 20; case 143 -> 176;
        case 144 -> 172; case 145 -> 208; case 146 -> 123; case 147 -> 86; case 148 -> 229; case 149 -> 36; case 150 -> 124; case 151 -> 117;
        case 152 -> 87; case 153 -> 135; case 154 -> 188; case 155 -> 83; case 156 -> 58; case 157 -> 158; case 158 -> 6; case 159 -> 3;
        case 160 -> 42; case 161 -> 140; case 162 -> 184; case 163 -> 147; case 164 -> 175; case 165 -> 157; case 166 -> 149; case 167 -> 240;
        case 168 -> 152; case 169 -> 253; case 170 -> 251; case 171 -> 17; case 172 -> 225; case 173 -> 146; case 174 -> 236; case 175 -> 127;
        case 176 -> 65; case 177 -> 183; case 178 -> 68; case 179 -> 137; case 180 -> 202; case 181 -> 121; case 182 -> 230; case 183 -> 45;
        case 184 -> 66; case 185 -> 150; case 186 -> 217; case 187 -> 245; case 188 -> 67; case 189 -> 24; case 190 -> 72; case 191 -> 11;
        case 192 -> 88; case 193 -> 91; case 194 -> 235; case 195 -> 178; case 196 -> 185; case 197 -> 122; case 198 -> 89; case 199 -> 212;
        case 200 -> 144; case 201 -> 111; case 202 -> 205; case 203 -> 218; case 204 -> 139; case 205 -> 108; case 206 -> 151; case 207 -> 191;
        case 208 -> 163; case 209 -> 238; case 210 -> 35; case 211 -> 198; case 212 -> 170; case 213 -> 118; case 214 -> 29; case 215 -> 160;
        case 216 -> 220; case 217 -> 250; case 218 -> 241; case 219 -> 207; case 220 -> 156; case 221 -> 71; case 222 -> 138; case 223 -> 115;
        case 224 -> 38; case 225 -> 162; case 226 -> 193; case 227 -> 209; case 228 -> 153; case 229 -> 105; case 230 -> 81; case 231 -> 173;
        case 232 -> 78; case 233 -> 93; case 234 -> 130; case 235 -> 255; case 236 -> 23; case 237 -> 41; case 238 -> 54; case 239 -> 159;
        case 240 -> 190; case 241 -> 199; case 242 -> 110; case 243 -> 155; case 244 -> 98; case 245 -> 166; case 246 -> 8; case 247 -> 1;
        case 248 -> 26; case 249 -> 169; case 250 -> 145; case 251 -> 125; case 252 -> 47; case 253 -> 61; case 254 -> 73;
        default -> 181;
      };
      var key2 = key1;
      // Both running keys come from keyInc XOR the third argument: key1 from its low byte and
      // key2_ from its second byte, each minus the substituted value, modulo 256. For example, a
      // low byte of 10 and a substituted value of 30 give -20, then 236.
      key1 = ((keyInc ^ decodeLoKey0) & 0xFF) - key2;
      if (key1 < 0) key1 += 256;
      var key2_ = (((keyInc ^ decodeLoKey0) & 0xFFFF) >>> 8) - key2;
      if (key2_ < 0) key2_ += 256;
      // Even positions use key1 and odd positions use key2_. After each char is decoded, its key
      // becomes that char XOR the key rotated right by three bits, masked to one byte, so every
      // later char depends on the earlier ones.
      for (var i = 0; i < chars.length; i++) {
        if (i % 2 == 0) {
          chars[i] = (char) (chars[i] ^ key1);
          key1 = ((char) (chars[i] ^ (key1 >>> 3 | (key1 << 5)))) & 0xFF;
         } else {
          chars[i] = (char) (chars[i] ^ key2_);
          key2_ = ((char) (chars[i] ^ (key2_ >>> 3 | (key2_ << 5)))) & 0xFF;
        }
      }
      // Interning makes repeated decodes of equal text return the same String instance.
      decodedStrings[index] = new String(chars).intern();
    }
    return decodedStrings[index];
  }

  /**
   * The unchecked cast to T is erased, so any Throwable, checked or not, leaves through this
   * method without being declared by the caller.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
