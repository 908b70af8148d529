package com.jetbrains.codeWithMe.invite;

import java.io.ByteArrayInputStream;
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
import org.bouncycastle.jce.provider.CertStoreCollectionSpi;
import org.bouncycastle.jce.provider.PKIXCertPathBuilderSpi;
import org.bouncycastle.jce.provider.PKIXCertPathValidatorSpi;
import org.jetbrains.annotations.NotNull;

public class CertificateChainBuilder {

  private static final String decodeKey;
  private static final String decodeSeed;

  private final boolean checkCaName;

  private static final String[] encodedStrings;

  /**
   * Builds Certification Path
   */
  @NotNull
  public final CertChainResult buildCertPath(byte[] certificateData,
                                             Collection <byte[]> rootCaCertificatesData,
                                             boolean verify) throws InvalidInviteException {
    long seed = 11717755304077L;
    try {
      CertificateFactory certificateFactory =
        CertificateFactory.getInstance(decodeString(-1084473180 + -(char) -22561, 1084473180 + (char) -23928, (int) seed));
      Collection <? extends CRL> crlCollection =
        certificateFactory.generateCRLs(new ByteArrayInputStream(this.certRevokeList));

      X509Certificate userCertificate =
        (X509Certificate)certificateFactory.generateCertificate(new ByteArrayInputStream(certificateData));
      Set <X509Certificate> rootCertificateSet = new HashSet <>();
      // Trust anchors come only from the rootCaCertificates field; the rootCaCertificatesData
      // argument supplies intermediates further down.
      for (byte[] rootCaCertificateData : this.rootCaCertificates) {
        X509Certificate rootCaCertificate;
        rootCaCertificate =
          (X509Certificate)certificateFactory.generateCertificate(new ByteArrayInputStream(rootCaCertificateData));
        rootCertificateSet.add(rootCaCertificate);
      }

      // The selector makes the builder end its path at exactly the user certificate.
      X509CertSelector selector = new X509CertSelector();
      selector.setCertificate(userCertificate);

      // Each anchor is created without name constraints.
      PKIXBuilderParameters builderParameters = new PKIXBuilderParameters(rootCertificateSet.stream()
                                                                            .map(certificate -> new TrustAnchor(certificate, null))
                                                                            .collect(Collectors.toSet()),
                                                                          selector);

      builderParameters.setRevocationEnabled(
        /* we check manually */
        false);

      // Without verification, the validity date is pinned to the certificate's notBefore, so an
      // expired or not-yet-valid certificate still builds and validates.
      if (!verify) {
        builderParameters.setDate(userCertificate.getNotBefore());
      }
      // With verification, the current time must be at or after notBefore and strictly before
      // notAfter, so a time equal to notAfter is rejected.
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
      // With no intermediates, the store holds only the user certificate, so the path builds only
      // if a trust anchor issued that certificate directly.
      if (rootCaCertificatesData.isEmpty()) {
        certificateStoreSet = Collections.singleton(userCertificate);
      }
      else {
        certificateStoreSet = new HashSet <Certificate>();
        certificateStoreSet.add(userCertificate);
        for (byte[] intermediateDer : rootCaCertificatesData) {
          Certificate intermediateCert;
          intermediateCert = certificateFactory.generateCertificate(new ByteArrayInputStream(intermediateDer));
          // Certificates equal to a trust anchor are kept out of the store, so they are not part
          // of the revocation loop below.
          if (!rootCertificateSet.contains(intermediateCert)) {
            certificateStoreSet.add(intermediateCert);
          }
        }
      }

      CollectionCertStoreParameters params = new CollectionCertStoreParameters(certificateStoreSet);
      builderParameters.addCertStore(new CollectionCertStore(this,
                                                             new CertStoreCollectionSpi(params),
                                                             bouncyCastleProvider,
                                                             decodeString(-1084473180 + -(char) -22566, -1084473180 - 24901,
                                                                          (int) seed),
                                                             params));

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
      CertPathBuilderResult certPathBuilderResult = certPathBuilder.build(builderParameters);
      CertPath certPath = certPathBuilderResult.getCertPath();
      // A null validation result is treated the same as a path that could not be built.
      if (certPath == null || certPathValidator.validate(certPath, builderParameters) == null) {
        throw new InvalidInviteException(decodeString(-1084473180 + -(char) -22571, 1084473180 + (char) -31690, (int) seed));
      }

      // Some CA certificate in the path must carry the expected common name
      if (checkCaName) {
        // Despite its name, this flag records whether a CA certificate in the path carried the
        // expected common name, not just a key usage.
        boolean hasKeyUsage = false;
        for (Certificate certificate : certPath.getCertificates()) {
          if (!(certificate instanceof X509Certificate)) {
            continue;
          }
          X509Certificate certificateX = (X509Certificate)certificate;
          boolean[] keyUsage = certificateX.getKeyUsage();
          // Index 5 of the key usage array is keyCertSign, and a missing extension counts as not
          // allowed to sign.
          boolean canSignCertificates = keyUsage != null && keyUsage[5];
          // getBasicConstraints returns -1 for a certificate that is not a CA, so only CA
          // certificates pass the check below.
          int constraints = certificateX.getBasicConstraints();
          if (canSignCertificates && constraints >= 0) {
            X500Principal principal = certificateX.getSubjectX500Principal();
            byte[] encoded = principal.getEncoded();
            // The subject is parsed again with Bouncy Castle so its CN attributes can be read one
            // by one.
            X500Name x500name = X500Name.getInstance(ASN1Primitive.fromByteArray(encoded));
            for (RDN rdn : x500name.getRDNs(BCStyle.CN)) {
              for (AttributeTypeAndValue typeAndValue : rdn.getTypesAndValues()) {
                ASN1Encodable value = typeAndValue.getValue();
                // Only string-typed CN values are compared, and a single match anywhere in the
                // path is enough.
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
      while (iterator.hasNext()) {
        CRL crl = iterator.next();
        Iterator <Certificate> iterator2 = certificateStoreSet.iterator();
        while (iterator2.hasNext()) {
          // Any CRL that lists any stored certificate fails the whole invite.
          if (crl.isRevoked(iterator2.next())) {
            throw new InvalidInviteException(decodeString(-1084473180 + -(char) -22568, -1084473180 - 32261,
                                                          (int) seed));
          }
        }
      }

      return new CertChainResult(userCertificate, certPath);
    }
    catch (InvalidInviteException failedCertificateVerification) {
      // The exception is rethrown unchanged so the catch below does not wrap it a second time.
      throw failedCertificateVerification;
    }
    catch (Throwable e) {
      // The cause's message is appended as-is, so a null message shows up as the text "null".
      String message_ = e.getMessage();
      throw new InvalidInviteException(decodeString(-1084473180 + -(char) -22575, 1084473180 + 28974, (int) seed) + message_,
                                       e);
    }
  }
}
